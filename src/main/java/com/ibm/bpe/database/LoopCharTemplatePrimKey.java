/*
 * Primary key holding one ATID, whose equality and hash come straight from that ATID. The
 * overridden accessors describe the key to TomObjectPkBase as a single column named ATID, giving
 * its string value, its raw member and a type code from aColumnTypes.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.ATID;

import java.io.Serializable;

class LoopCharTemplatePrimKey extends TomObjectPkBase implements Serializable
{

  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

  /**
   * Leaves _idATID null, so equals and hashCode must not be called until it is set.
   */
  LoopCharTemplatePrimKey()
  {
  }

  LoopCharTemplatePrimKey(final ATID ATID)
  {
    this._idATID = ATID;
  }

  LoopCharTemplatePrimKey(final LoopCharTemplatePrimKey o)
  {
    // Shares the other key's ATID reference rather than copying the ATID object.
    copyDataMember(o);
  }

  @Override
  public final boolean equals(final Object obj)
  {
    if ( ! (obj instanceof LoopCharTemplatePrimKey)) {
      return false;
    }
    LoopCharTemplatePrimKey pk = (LoopCharTemplatePrimKey) obj;
    return  (_idATID.equals(pk._idATID));
  }

  @Override
  public final int hashCode()
  {
    return  (_idATID.hashCode());
  }

  final void copyDataMember(final LoopCharTemplatePrimKey o)
  {
    this._idATID = o._idATID;
  }

  @Override
  final String[] getColumnNames()
  {
    return aStrColumnNames;
  }

  @Override
  final String[] getColumnValues()
  {
    String[] r = new String[1];
    // String.valueOf yields "null" for an unset key instead of throwing.
    r[0] = String.valueOf(_idATID);
    return r;
  }

  @Override
  final Object[] getAllMembers()
  {
    return new Object[] { _idATID };
  }

  @Override
  final short[] getAllTypes()
  {
    return aColumnTypes;
  }

  /**
   * Returned directly by getColumnNames, so every instance hands out this same array.
   */
  static final String[] aStrColumnNames = new String[] { "ATID" };
  static final short[] aColumnTypes = new short[] { 2, };

  private static final long serialVersionUID = 1L;

  ATID _idATID;

}
