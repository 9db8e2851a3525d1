/*
 * Wraps a single SNID as a primary key, giving equality and hashing by that SNID and exposing it
 * as one column name, one string value, one member and one type code.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.SNID;

import java.io.Serializable;

class VariableSnapshotBPrimKey extends TomObjectPkBase implements Serializable {
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2001, 2008.\n\n";

	  private static final long serialVersionUID = 1L;
	SNID _idSNID;

	/**
	 * Column names, values, members and types share index order, so adding a key column means
	 * extending all four together.
	 */
	static final String[] aStrColumnNames = {
	 "SNID"
};

	static final short[] aColumnTypes = {
	 2
};

	VariableSnapshotBPrimKey () {
		// default constructor
	}

	VariableSnapshotBPrimKey  (
		SNID in_idSNID
) {
		_idSNID = in_idSNID;
	}

	/** Copy constructor */
	VariableSnapshotBPrimKey(VariableSnapshotBPrimKey orig) {
		copyDataMember(orig);
	}

	public final boolean equals(Object obj) {
		if ((obj instanceof VariableSnapshotBPrimKey) == false) {
			return false;
		}
		VariableSnapshotBPrimKey other = (VariableSnapshotBPrimKey) obj;
		
		// Throws NullPointerException if this key came from the default constructor and its SNID
		// was never set.
		if ( _idSNID.equals(other._idSNID)) {
			return true;
		}
		return false;
	}

	public final int hashCode() {
		return _idSNID.hashCode();
	}
	
	final void copyDataMember(VariableSnapshotBPrimKey aOrigTomObjectB) {
		_idSNID = aOrigTomObjectB._idSNID;
	}

	final String[] getColumnNames() {	
		return aStrColumnNames;
	}
	
	final String[] getColumnValues() {
		String[] aColValues = new String[1];

		// String.valueOf yields "null" rather than throwing when the SNID is unset.
		aColValues[0] = String.valueOf(_idSNID);
		
		return aColValues;
	}



  /**
   * Returns all key members, in the order of aColumnTypes.
   */
  @Override
  final Object[] getAllMembers()
  {
    return new Object[] { _idSNID };
  }

  /**
   * Returns the types of all key members.
   */
  @Override
  final short[] getAllTypes()
  {
    return aColumnTypes;
  }
}
