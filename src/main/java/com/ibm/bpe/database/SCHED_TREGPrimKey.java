/*
 * Primary key holding one REGKEY string and exposing it to the base class as index-aligned arrays
 * of column names, values, members and types. Equality and hashing depend only on that string.
 */
package com.ibm.bpe.database;

import java.io.Serializable;

class SCHED_TREGPrimKey extends TomObjectPkBase implements Serializable {

	public final static String COPYRIGHT =
		"\n\n(C) Copyright Acme Software 2001, 2011.\n\n";

	SCHED_TREGPrimKey() { }
	
	SCHED_TREGPrimKey(String REGKEY) {
		_strREGKEY = REGKEY;
	}

	/**
	 * The copy constructor takes over the other key's string through copyDataMember, so both keys
	 * hold the same REGKEY value.
	 */
	SCHED_TREGPrimKey(SCHED_TREGPrimKey o) {
		copyDataMember(o);
	}

	/*
	 * Note: Comparison works only, if other object is of same class, 
	 * as this guarantees that fields are of same type
	 */
	public final boolean equals(Object obj) {
		if (!(obj instanceof SCHED_TREGPrimKey) ) return false;
		SCHED_TREGPrimKey pk = (SCHED_TREGPrimKey) obj;
		// Two keys built separately from the same REGKEY text are equal and share a hashCode.
		return ( _strREGKEY.equals(pk._strREGKEY));
	}
	
	public final int hashCode() {
		return _strREGKEY.hashCode();
	}

	final void copyDataMember(SCHED_TREGPrimKey o) {
		_strREGKEY = o._strREGKEY;
	}

	/**
	 * Entry 0 of the name, type and member arrays always describes REGKEY.
	 */
	final static String[] aStrColumnNames = { "REGKEY" };

	final static short[] aColumnTypes = {1};

	final String[] getColumnNames() { return aStrColumnNames; }

	final String[] getColumnValues() {
		String[] r = new String[1];
		r[0] = String.valueOf(_strREGKEY);
		return r;
	}

	final Object[] getAllMembers()
	{
		// A new array is built on each call, while the static name and type arrays are shared.
		return new Object[] {
		 _strREGKEY
		};
	}

	final short[] getAllTypes()
	{
		return aColumnTypes;
	}

	String _strREGKEY;
	
	private static final long serialVersionUID = 1L;
	
	static public final int STRREGKEY_LENGTH = 254;

}
