/*
 * Holds the four key values of a correlation template row. Equality and hashing cover all four, so
 * the key can look up entries in the template cache. Copying duplicates the references into a
 * separate key object.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.COID;
import com.ibm.bpe.api.VTID;

import java.io.Serializable;

/**
 * Model of a CORRELATION_TEMPLATE_B tuple's prim. key
 * <p/>
 */
class CorrelationTemplateBPrimKey extends TomObjectPkBase implements Serializable
{
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001" +
                                         ", 2011.\n\n";


  /**
   * Leaves the ids null. equals and hashCode dereference them, so they throw NullPointerException
   * until the fields are set.
   */
  CorrelationTemplateBPrimKey()
  {}


  CorrelationTemplateBPrimKey(ATID ATID, VTID VTID, COID COID, boolean isForEventHandler)
  {
    this._idATID = ATID;
    this._idVTID = VTID;
    this._idCOID = COID;
    this._bIsForEventHandler = isForEventHandler;
  }

  CorrelationTemplateBPrimKey(CorrelationTemplateBPrimKey other)
  {
    copyDataMember(other);
  }


  public final boolean equals(Object obj)
  {
    if(!(obj instanceof CorrelationTemplateBPrimKey))
    {
      return false;
    }

    CorrelationTemplateBPrimKey pk = (CorrelationTemplateBPrimKey)obj;

    // Only this key's ids are dereferenced. A null id in the other key simply makes equals return
    // false.
    return _idATID.equals(pk._idATID) &&
           _idVTID.equals(pk._idVTID) &&
           _idCOID.equals(pk._idCOID) &&
           _bIsForEventHandler == pk._bIsForEventHandler;
  }


  public final int hashCode()
  {
    // The ids' hashes are XORed together with 1231 or 1237, the values Boolean.hashCode uses for
    // true and false.
    return _idATID.hashCode() ^
           _idVTID.hashCode() ^
           _idCOID.hashCode() ^
           (_bIsForEventHandler ? 1231 : 1237);
  }

  final void copyDataMember(CorrelationTemplateBPrimKey o)
  {
    this._idATID = o._idATID;
    this._idVTID = o._idVTID;
    this._idCOID = o._idCOID;
    this._bIsForEventHandler = o._bIsForEventHandler;
  }

  static final String[] aStrColumnNames = { "ATID", "VTID", "COID", "isForEventHandler" };
  static final short aColumnTypes[] = { 2, 2, 
                                        2, 256 };
  private static final long serialVersionUID = 1L;

  final String[] getColumnNames()
  {
    return aStrColumnNames;
  }

  final String[] getColumnValues()
  {
    String r[] = new String[ 4 ];

    r[ 0 ] = String.valueOf(_idATID);
    r[ 1 ] = String.valueOf(_idVTID);
    r[ 2 ] = String.valueOf(_idCOID);
    r[ 3 ] = String.valueOf(_bIsForEventHandler);

    return r;
  }

  /**
   * The flag is boxed, and the order matches aStrColumnNames.
   */
  final Object[] getAllMembers() {
    return new Object[] { _idATID, 
                          _idVTID, 
                          _idCOID, 
                          Boolean.valueOf(_bIsForEventHandler) };
  }

  final short[] getAllTypes()
  {
    return aColumnTypes;
  }

  ATID _idATID;
  VTID _idVTID;
  COID _idCOID;
  boolean _bIsForEventHandler = false;
}
