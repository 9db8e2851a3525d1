/*
 * Wraps one PRRID value as a key. Equality and hashing both defer to it. The column-name,
 * column-value, member and type arrays each hold a single entry for it at index 0.
 */
package com.ibm.bpe.database;

import com.ibm.task.api.PRRID;

import java.io.Serializable;

class PeopleResolutionResultPrimKey extends TomObjectPkBase implements Serializable {
  PeopleResolutionResultPrimKey() {
  }

  PeopleResolutionResultPrimKey(PRRID PRRID) {
    _idPRRID = PRRID;
  }

  /**
   * Copies the source key's PRRID reference through copyDataMember rather than cloning the id.
   */
  PeopleResolutionResultPrimKey(PeopleResolutionResultPrimKey o) {
    copyDataMember(o);
  }

  public final boolean equals(java.lang.Object obj) {
    if (!(obj instanceof PeopleResolutionResultPrimKey)) {
      return false;
    }

    PeopleResolutionResultPrimKey pk = (PeopleResolutionResultPrimKey) obj;
    return (   _idPRRID.equals(pk._idPRRID)
);
  }

  public final int hashCode() {
    return _idPRRID.hashCode();
  }

  final void copyDataMember(PeopleResolutionResultPrimKey o) {
    this._idPRRID = o._idPRRID;
  }

  final String[] getColumnNames() {
    return aStrColumnNames;
  }

  final String[] getColumnValues() {
    String r[] = new String[1];
    // String.valueOf turns an unset id into the text "null" instead of throwing.
    r[0] = String.valueOf(_idPRRID);
    return r;
  }

  final Object[] getAllMembers() {
    return new Object[] {
             _idPRRID
           };
  }

  final short[] getAllTypes() {	  
    return aColumnTypes;
  }

  /**
   * Kept index-aligned with getColumnValues, getAllMembers and aColumnTypes, one entry each.
   */
  static final String[] aStrColumnNames = {
      "PRRID"
  };

  static final short[] aColumnTypes = {
      2, 
  };

  private static final long serialVersionUID = 1L;
  PRRID _idPRRID;
}
