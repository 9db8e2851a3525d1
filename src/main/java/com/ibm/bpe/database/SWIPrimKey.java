/*
 * Primary key wrapping one PKID value for the PKID column. The value reaches the base class as
 * index-aligned name, value, member and type arrays, and equality and hashing delegate to the PKID
 * itself.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.PKID;

import java.io.Serializable;

class SWIPrimKey extends TomObjectPkBase implements Serializable {

	public final static String COPYRIGHT =
		"\n\n(C) Copyright Acme Software 2001, 2011.\n\n";

	SWIPrimKey() { }
	
	SWIPrimKey(PKID PKID) {
		_idPKID = PKID;
	}

	/**
	 * The copy assigns the other key's PKID reference, so both keys point at one PKID object.
	 */
	SWIPrimKey(SWIPrimKey o) {
		copyDataMember(o);
	}

	/*
	 * Note: Comparison works only, if other object is of same class, 
	 * as this guarantees that fields are of same type
	 */
	public final boolean equals(Object obj) {
		if (!(obj instanceof SWIPrimKey) ) return false;
		SWIPrimKey pk = (SWIPrimKey) obj;
		return ( _idPKID.equals(pk._idPKID));
	}
	
	public final int hashCode() {
		return _idPKID.hashCode();
	}

	final void copyDataMember(SWIPrimKey o) {
		_idPKID = o._idPKID;
	}

	final static String[] aStrColumnNames = { "PKID" };

	final static short[] aColumnTypes = {2};

	final String[] getColumnNames() { return aStrColumnNames; }

	final String[] getColumnValues() {
		String[] r = new String[1];
		// String.valueOf renders the PKID through its toString to give the column's text form.
		r[0] = String.valueOf(_idPKID);
		return r;
	}

	final Object[] getAllMembers()
	{
		return new Object[] {
		 _idPKID
		};
	}

	final short[] getAllTypes()
	{
		return aColumnTypes;
	}

	PKID _idPKID;

	private static final long serialVersionUID = 1L;

}
