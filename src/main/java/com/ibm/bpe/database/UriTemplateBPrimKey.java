/*
 * Serves as a primary key made of a single UTID value. Equality and hash code both come only from
 * that id, so two keys with equal ids match in hashed collections. The column name array, type
 * array and the value and member getters each hold one entry, matched by index.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.UTID;

import java.io.Serializable;

class UriTemplateBPrimKey extends TomObjectPkBase implements Serializable {

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2001, 2011.\n\n";
	
    private static final long serialVersionUID = 1L;
    
    //************************************************************
	//                Data Member Section
    //************************************************************	

    UTID _idUTID;	
        
    //************************************************************
	//                Factory Section
    //************************************************************	

	UriTemplateBPrimKey() {
	}

	/**
	 * Keeps the passed reference, so this key and the caller share the same UTID object.
	 */
	UriTemplateBPrimKey(UTID UTID) {
		_idUTID = UTID;
	}

	/**
	 * Goes through copyDataMember, so the new key refers to the same UTID as o.
	 */
	UriTemplateBPrimKey(UriTemplateBPrimKey o) {
		copyDataMember(o);
	}

    //************************************************************
	//                Abstract Method Section
    //************************************************************	

	/**
	 * Equal
	 */
	public final boolean equals(Object obj) {
		// instanceof is false for null, so equals(null) returns false here.
		if (!(obj instanceof UriTemplateBPrimKey)) {
			return false;
		}

		UriTemplateBPrimKey pk = (UriTemplateBPrimKey) obj;

		// _idUTID is dereferenced, so it must be set on this key before comparing.
		return _idUTID.equals(pk._idUTID);	}

	/**
	 * Hash Code
	 */
	public final int hashCode() {
		return _idUTID.hashCode(); 	}

	/**
	 * Copy data member.
	 */
	final void copyDataMember(UriTemplateBPrimKey o) {
		_idUTID = o._idUTID; 	}

    //************************************************************
	//                Meta Data Section
    //************************************************************	
   
	static final String[] aStrColumnNames = {
		"UTID"
		};

    /**
     * Index 0 holds the type code for the UTID column named at index 0 of aStrColumnNames.
     */
    static final short[] aColumnTypes = { 
		2, 
		};

    //************************************************************
	//                Meta Interface Section
    //************************************************************	

	final String[] getColumnNames() {
		return aStrColumnNames;
	}

	final String[] getColumnValues() {
		String[] r = new String[1];
		// String.valueOf turns a null id into the text "null" rather than throwing.
		r[0] = String.valueOf(_idUTID);
		return r;
	}

	final Object[] getAllMembers() {
		return new Object[] { _idUTID };
	}

	final short[] getAllTypes() {
		return aColumnTypes;
	}
	

}
