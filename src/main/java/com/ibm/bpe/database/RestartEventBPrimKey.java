/*
 * Wraps one PKID as a single-column primary key, so equality and hashing depend only on that id,
 * and exposes its column names, types and values in parallel arrays for the base class.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.PKID;

import java.io.Serializable;

class RestartEventBPrimKey extends TomObjectPkBase implements Serializable  {
	public final static String COPYRIGHT =
		"\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";
	// constructor

	RestartEventBPrimKey() {
	}

	RestartEventBPrimKey(PKID pkid) {
		_idPKID = pkid;
	}

// copy  constructor
	RestartEventBPrimKey(RestartEventBPrimKey o) {
		// Copies the PKID reference itself, so both keys share one PKID object.
		copyDataMember(o);
	}

	@Override
	public final boolean equals(Object obj){
		// instanceof is false for null, so equals(null) returns false.
		if( !(obj instanceof RestartEventBPrimKey)) return false;
		RestartEventBPrimKey pk = (RestartEventBPrimKey)obj;
		return _idPKID.equals( pk._idPKID );
	}

	@Override
	public final int hashCode(){
		return _idPKID.hashCode();
	}

	
	final void copyDataMember(RestartEventBPrimKey o) {
		_idPKID = o._idPKID;
	}

	final static String[] aStrColumnNames = new String[] {
		"PKID"
	};
	
	/**
	 * Matched by index with aStrColumnNames: entry 0 gives the type of column "PKID".
	 */
	final static short[] aColumnTypes = new short[] {
		2
	};
	
	@Override
	final String[] getColumnNames(){
		// Returns the shared static array, not a copy.
		return aStrColumnNames;
	}

	@Override
	final String[] getColumnValues(){	
		String[] r = new String[1];
		// String.valueOf renders a null PKID as the text "null".
		r[0] = String.valueOf(_idPKID);
		return r;
	}
    
	@Override
	final Object[] getAllMembers(){
		return new Object[] {
            _idPKID
		};
	}

	@Override
	final short[] getAllTypes(){
		return aColumnTypes;
	}

	
	private static final long serialVersionUID = 1L;
	PKID _idPKID;
}
