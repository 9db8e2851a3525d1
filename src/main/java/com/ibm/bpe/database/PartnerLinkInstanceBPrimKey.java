/*
 * Composite key of a partner link instance, made of a process instance id and a partner link name.
 * Equality and hashing use both parts, so a cache lookup matches only when both are equal. The
 * name, type and value arrays line up by index with the order PIID, name.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.PIID;

import java.io.Serializable;

class PartnerLinkInstanceBPrimKey extends TomObjectPkBase implements Serializable {

  public final static String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

  PartnerLinkInstanceBPrimKey()
  {
  }

  PartnerLinkInstanceBPrimKey(PIID piid, String name)
  {
    _idPIID = piid;
    _strName = name;
  }

  PartnerLinkInstanceBPrimKey(PartnerLinkInstanceBPrimKey o)
  {
    // Copies the PIID and name references from o; it does not clone the objects.
    copyDataMember(o);
  }

  public final boolean equals(Object obj)
  {
    if(!(obj instanceof PartnerLinkInstanceBPrimKey)) {
      return false;
    }
    PartnerLinkInstanceBPrimKey pk = (PartnerLinkInstanceBPrimKey)obj;

    // Both fields must be non-null here, because equals is called on them directly.
    return _idPIID.equals(pk._idPIID)  &&
      _strName.equals(pk._strName) ;
  }

  public final int hashCode()
  {
    // XOR of the two field hashes, which stays consistent with equals because it uses the same two
    // fields.
    return _idPIID.hashCode() ^
      _strName.hashCode() ;
  }

  final void copyDataMember(PartnerLinkInstanceBPrimKey o)
  {
    _idPIID = o._idPIID;
    _strName = o._strName;
  }

  final static String aStrColumnNames[] = {
    "PIID", "name"
  };

  /**
   * Holds one type code for each entry of aStrColumnNames, in the same order.
   */
  final static short    aColumnTypes [] = {
    2,1
  };

  final String[] getColumnNames()
  {
    return aStrColumnNames;
  }

  final String[] getColumnValues()
  {
    String r[] = new String[2];

    r[0] = String.valueOf(_idPIID);
    r[1] = String.valueOf(_strName);

    return r;
  }

  final Object[] getAllMembers() {
    return new Object[] {
      _idPIID,
      _strName
    };
  }

  final short[]  getAllTypes() {
    return aColumnTypes;
  }

  private static final long serialVersionUID = 1L;

  PIID _idPIID;

  String _strName;

  public static final int STRNAME_LENGTH = 220;
}
