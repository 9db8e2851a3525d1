/*
 * Primary key holding one task-instance id (TKIID). Equality and hashing come from that id alone.
 * It describes itself to its base class as a single column named TKIID, with matching name, value,
 * member and type arrays at index 0.
 */
package com.ibm.bpe.database;

import com.ibm.task.api.TKIID;

import java.io.Serializable;

class TaskContextPrimKey extends TomObjectPkBase implements Serializable {

	TaskContextPrimKey() {
	}

	TaskContextPrimKey(TKIID tkiid) {
		_idTKIID = tkiid;
	}


	TaskContextPrimKey(TaskContextPrimKey o) {
		copyDataMember(o);
	}

	public static final String COPYRIGHT = "\n\n" + "(C) Copyright IBM Corporation 2001, 2011." + "\n\n";

    /**
     * Needs a non-null id on this key, which the no-argument constructor leaves unset; keys of any
     * other class are unequal.
     */
    public final boolean equals(Object obj) {
        if (! (obj instanceof TaskContextPrimKey))
            return false;

        TaskContextPrimKey pk = (TaskContextPrimKey)obj;

        return _idTKIID.equals(pk._idTKIID);
    }

    public final int hashCode() {
        return _idTKIID.hashCode();
    }

	final void copyDataMember(TaskContextPrimKey o) {
		_idTKIID = o._idTKIID;
	}


    static final String aStrColumnNames[] = {
        "TKIID",
    };

    static final short aColumnTypes[] = {
        2
    };

	private static final long serialVersionUID = 1L;
	TKIID _idTKIID;

    final String[] getColumnNames() {
        return aStrColumnNames;
    }

    /**
     * String.valueOf renders an unset id as the text "null" instead of throwing.
     */
    final String[] getColumnValues() {

        String r[] = new String [1];

        int i = 0;
        r[i++] = String.valueOf(_idTKIID);
        return r;
    }

	/**
	 * Parallel to getColumnNames and getAllTypes: index 0 in each is the TKIID column.
	 */
	final Object[] getAllMembers() {
		return new Object[] {_idTKIID};
	}
	

	final short[] getAllTypes() {
	
		return aColumnTypes;
	}	
    
}  // TaskContextPrimKey
