/*
 * Composite key of an ESIID plus a name that identifies one EscInstCProp record in the cache and
 * the database. Equality and hashing use both parts, and column names, values, members and types
 * are all reported in the same ESIID-then-name order.
 */
package com.ibm.bpe.database;

import com.ibm.task.api.ESIID;

import java.io.Serializable;

class EscInstCPropPrimKey extends TomObjectPkBase implements Serializable
{
  private static final long serialVersionUID = 1L;
  
  /**
   * Entries line up by index with aStrColumnNames and getAllMembers, so any reordering must be
   * applied to all three.
   */
  static final short[] aColumnTypes = {
    2, 1};
  static final String[] aStrColumnNames = {
    "ESIID", "name"};

  final public static String COPYRIGHT = "\n\n(C) Copyright Sample Company 2001, 2011.\n\n";

  //  field: ESIID
  /* package */ ESIID _idESIID;
  // field: name
  public static final int STRNAME_LENGTH = 220;
  /* package */ String _strName;

  /**
   * Both fields stay null until they are filled in, so equals and hashCode must not be called
   * before then.
   */
  EscInstCPropPrimKey() {
	}
  
	EscInstCPropPrimKey(ESIID ESIID, String name) {
  _idESIID = ESIID;
  _strName = name;
	}

  EscInstCPropPrimKey(EscInstCPropPrimKey o) {
	copyDataMember(o);
  }

  public final boolean equals(Object obj)
  {
    if (!(obj instanceof EscInstCPropPrimKey))
    {
      return false;
    }
    EscInstCPropPrimKey pk = (EscInstCPropPrimKey)obj;
    // Both fields must be non-null here, or this throws a NullPointerException.
    return _idESIID.equals(pk._idESIID) &&
    _strName.equals(pk._strName);
  }

  public final int hashCode()
  {
    // Uses the same two fields as equals, so keys that are equal always produce the same hash.
    return _idESIID.hashCode() ^ _strName.hashCode();
  }

  final void copyDataMember(EscInstCPropPrimKey o) {
    // field: ESIID
    _idESIID = o._idESIID;
    // field: name
  _strName = o._strName;
  }

  final String[] getColumnNames()
  {
    return aStrColumnNames;
  }
  final String[] getColumnValues()
  {
    String[] r = new String[2];
    r[0] =  String.valueOf(_idESIID);
    r[1] =  String.valueOf(_strName);
    return r;
  }
  final Object[] getAllMembers()
  {
    Object[] r = new Object[2];
    r[0] = _idESIID;
    r[1] = _strName;
    return r;
  }
  final short[] getAllTypes()
  {
    return aColumnTypes;
  }
}
