/*
 * Composite key of PIID, COID and SIID for correlation set instance rows. Two keys are equal only
 * when all three ids are equal, and the hash code is the XOR of the three id hashes, so equal keys
 * hash alike. The copy constructor and copyDataMember share the id objects rather than cloning
 * them.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.COID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.SIID;

import java.io.Serializable;

class CorrelationSetInstanceBPrimKey
  extends TomObjectPkBase
  implements Serializable
{
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

  /**
   * Leaves all three ids null. It is used for the scratch fetch target, whose ids are filled by
   * the fetch before the key is compared or hashed.
   */
  CorrelationSetInstanceBPrimKey()  {
  }

  CorrelationSetInstanceBPrimKey(PIID PIID, COID COID, SIID SIID) {
    this._idPIID = PIID;
    this._idCOID = COID;
    this._idSIID = SIID;
  }
  CorrelationSetInstanceBPrimKey(CorrelationSetInstanceBPrimKey o) {
    copyDataMember(o); }

  public final boolean equals(Object obj) {
    if (!(obj instanceof CorrelationSetInstanceBPrimKey)) {
      return false;
    }
    CorrelationSetInstanceBPrimKey pk = (CorrelationSetInstanceBPrimKey)obj;
    // Calls equals on this key's ids, so they must be non-null.
    return (this._idPIID.equals(pk._idPIID)) && 
      (this._idCOID.equals(pk._idCOID)) && 
      (this._idSIID.equals(pk._idSIID));
  }

  public final int hashCode()
  {
    return this._idPIID.hashCode() ^ this._idCOID.hashCode() ^ 
      this._idSIID.hashCode();
  }

  final void copyDataMember(CorrelationSetInstanceBPrimKey o) {
    this._idPIID = o._idPIID;
    this._idCOID = o._idCOID;
    this._idSIID = o._idSIID;
  }

  static final String[] aStrColumnNames = { "PIID", "COID", "SIID" };
  /**
   * One type code per key column, parallel to aStrColumnNames and to the order returned by
   * getAllMembers.
   */
  static final short[] aColumnTypes = { 2, 2, 2 };
  private static final long serialVersionUID = 1L;
  PIID _idPIID;
  COID _idCOID;
  SIID _idSIID;
  final String[] getColumnNames()
  {
    return aStrColumnNames;
  }

  final String[] getColumnValues()
  {
    String[] r = { String.valueOf(this._idPIID), String.valueOf(this._idCOID), String.valueOf(this._idSIID) };

    return r;
  }

  final Object[] getAllMembers()
  {
    return new Object[] { this._idPIID, this._idCOID, this._idSIID };
  }

  final short[] getAllTypes() {
    return aColumnTypes;
  }
}
