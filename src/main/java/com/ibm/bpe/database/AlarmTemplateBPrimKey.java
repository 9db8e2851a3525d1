/*
 * Single-column primary key wrapping one XTID. Equality and hashing follow that XTID's value, and
 * the key exposes its column name, string value, member array and type array through the
 * overridden base-class methods.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.XTID;

import java.io.Serializable;

class AlarmTemplateBPrimKey extends TomObjectPkBase implements Serializable
{
  static final String[] aStrColumnNames = { "XTID" };
  /**
   * Holds one type code per entry of aStrColumnNames, index for index, and getAllTypes returns
   * this same shared array.
   */
  static final short[] aColumnTypes = { 2 };
  private static final long serialVersionUID = 1L;

  XTID _idXTID;

  AlarmTemplateBPrimKey ()
  {
  }

  AlarmTemplateBPrimKey (XTID id)
  {
    _idXTID = id;
  }

  AlarmTemplateBPrimKey(AlarmTemplateBPrimKey key)
  {
    // Takes over the other key's XTID reference through copyDataMember.
    copyDataMember(key);
  }

  public final boolean equals (Object obj)
  {
    if (!(obj instanceof AlarmTemplateBPrimKey)) {
      return false;
    }
    AlarmTemplateBPrimKey other = (AlarmTemplateBPrimKey) obj;
    // Two keys with equal XTIDs are equal and also share a hashCode, so either can find the
    // other's entry in a hash map.
    return _idXTID.equals(other._idXTID);
  }

  public final int hashCode ()
  {
    return _idXTID.hashCode();
  }

  final void copyDataMember (AlarmTemplateBPrimKey other)
  {
    _idXTID = other._idXTID;
  }

  final String[] getColumnNames()
  {
    return aStrColumnNames;
  }

  final String[] getColumnValues()
  {
    String[] aRet = new String[1];
    // String.valueOf turns an unset id into the text "null" instead of throwing.
    aRet[0] = String.valueOf(_idXTID);
    return aRet;
  }


  /**
   * Returns all key members, in the order of aColumnTypes.
   */
  @Override
  final Object[] getAllMembers()
  {
    return new Object[] { _idXTID };
  }

  /**
   * Returns the types of all key members.
   */
  @Override
  final short[] getAllTypes()
  {
    return aColumnTypes;
  }
} // AlarmTemplateBPrimKey
