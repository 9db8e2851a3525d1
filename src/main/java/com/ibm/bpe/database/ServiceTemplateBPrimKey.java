/*
 * A primary key made of one VTID column. Equality and hashing depend on that value alone, and the
 * column name, type code and value are handed to the base class as parallel one-element arrays.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.VTID;

import java.io.Serializable;

class ServiceTemplateBPrimKey extends TomObjectPkBase implements Serializable
{
  private static final long serialVersionUID = 1L;
  
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

  ServiceTemplateBPrimKey() {
  }

  ServiceTemplateBPrimKey(VTID VTID) {
    _idVTID = VTID;
  }

  ServiceTemplateBPrimKey(ServiceTemplateBPrimKey o) {
    // Shares the other key's VTID reference rather than building a new one.
    copyDataMember( o );
  }

  public final boolean equals(Object obj) {
    if(!(obj instanceof ServiceTemplateBPrimKey))
      return false;

    ServiceTemplateBPrimKey pk = (ServiceTemplateBPrimKey)obj;

    // A key from the no-argument constructor has a null VTID here and throws NullPointerException.
    return  _idVTID.equals(pk._idVTID);
  }

  public final int hashCode() {
    return _idVTID.hashCode();
  }

  final void copyDataMember(ServiceTemplateBPrimKey o) {
    _idVTID = o._idVTID;
  }

  static final String[] aStrColumnNames = {
    "VTID"
  };

  /**
   * Entries line up index by index with aStrColumnNames.
   */
  static final short[] aColumnTypes = {
    2  // _idVTID
  };

  VTID _idVTID;

  final String[] getColumnNames() {
    return aStrColumnNames;
  }

  final String[] getColumnValues() {
    String[] r = new String[1];
    // A null VTID becomes the string "null".
    r[0] = String.valueOf(_idVTID);
    return r;
  }

  final Object[] getAllMembers() {
    Object[] r = new Object[1];
    r[0] = _idVTID;
    return r;
  }

  final short[] getAllTypes() {
    return aColumnTypes;
  }

}
