/*
 * Wraps one PTID as a primary key whose equality and hash code come from that PTID. The base class
 * sees the key through parallel arrays of column names, values, members and types, each with a
 * single entry at index 0.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.PTID;

import java.io.Serializable;

/**
* (TOM - PrimaryKey of ProcessTemplateB)
*/
class ProcessTemplateBPrimKey
extends TomObjectPkBase
implements Serializable {
	public static final String COPYRIGHT =
		"\n\n" +
		"(C) Copyright IBM Corporation 2001, 2008.\n" +
		"\n";

	// Constructors

	ProcessTemplateBPrimKey() {
	}


	ProcessTemplateBPrimKey(PTID ptid) {
		_idPTID = ptid;
	}

	ProcessTemplateBPrimKey(
		ProcessTemplateBPrimKey o) {
			// The copy shares the other key's PTID reference and does not create a new PTID.
			copyDataMember(o);
		}

	// Generated Wired Helpers

	@Override
	public final boolean equals(Object obj) {
		// instanceof is false for null, so a null argument returns false before the cast.
		if (obj instanceof ProcessTemplateBPrimKey == false) {
			return false;
		}
		ProcessTemplateBPrimKey pk =
			(ProcessTemplateBPrimKey) obj;
		// Dereferences this key's _idPTID, so it must be set, as the PTID constructor or a copy
		// does.
		if ((_idPTID.equals(pk._idPTID) == true)) {
			return true;
		}
		return false;
	}

	@Override
	public final int hashCode() {
		return _idPTID.hashCode();
	}

	final void copyDataMember(ProcessTemplateBPrimKey o) {
		_idPTID = o._idPTID;

	}

	@Override
	final String[] getColumnNames() {
		return aStrColumnNames;
	}

	@Override
	final String[] getColumnValues() {
		String[] r = new String[aStrColumnNames.length];
		// String.valueOf turns a null PTID into the text "null" rather than throwing.
		r[0] = String.valueOf(_idPTID);
		return r;
	}
	/**
	 * Index 0 pairs the column name PTID with type code 2 and with the member returned at index 0
	 * by getAllMembers.
	 */
	static final String[] aStrColumnNames = { "PTID" };
	static final short[] aColumnTypes = { 2 };

	// Fields

	private static final long serialVersionUID = 1L;

	PTID _idPTID; /* PTID   */

  /**
   * Returns all key members, in the order of aColumnTypes.
   */
  @Override
  final Object[] getAllMembers()
  {
    return new Object[] { _idPTID };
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
