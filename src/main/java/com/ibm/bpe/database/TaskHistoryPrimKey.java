/*
 * Primary key holding one PKID value. Equality and hashing come from that value alone. It
 * describes itself to its base class as a single column named PKID, with matching name, value,
 * member and type arrays at index 0.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.PKID;

import java.io.Serializable;

class TaskHistoryPrimKey extends TomObjectPkBase implements Serializable {

	private static final long serialVersionUID = 1L;

	TaskHistoryPrimKey() {
	}

	TaskHistoryPrimKey(PKID pkid) {
		_idPKID = pkid;
	}


	TaskHistoryPrimKey(TaskHistoryPrimKey o) {
		copyDataMember(o);
	}

	public static final String COPYRIGHT = "\n\n" + "(C) Copyright IBM Corporation 2001, 2011." + "\n\n";

    /**
     * Needs a non-null id on this key, which the no-argument constructor leaves unset; keys of any
     * other class are unequal.
     */
    public final boolean equals(Object obj) {
        if (! (obj instanceof TaskHistoryPrimKey))
            return false;

        TaskHistoryPrimKey pk = (TaskHistoryPrimKey)obj;

        return _idPKID.equals(pk._idPKID);
    }

    public final int hashCode() {
        return _idPKID.hashCode();
    }

	final void copyDataMember(TaskHistoryPrimKey o) {
		_idPKID = o._idPKID;
	}


    static final String aStrColumnNames[] = {
        "PKID",
    };

    static final short aColumnTypes[] = {
        2
    };

	PKID _idPKID;

    final String[] getColumnNames() {
        return aStrColumnNames;
    }

    /**
     * String.valueOf renders an unset id as the text "null" instead of throwing.
     */
    final String[] getColumnValues() {

        String r[] = new String [1];

        int i = 0;
        r[i++] = String.valueOf(_idPKID);
        return r;
    }

	/**
	 * Parallel to getColumnNames and getAllTypes: index 0 in each is the PKID column.
	 */
	final Object[] getAllMembers() {
		return new Object[] {_idPKID};
	}
	

	final short[] getAllTypes() {
	
		return aColumnTypes;
	}	
    
}  // TaskHistoryPrimKey
