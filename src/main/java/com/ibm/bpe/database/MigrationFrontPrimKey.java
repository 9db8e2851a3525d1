/*
 * Composite key made of PIID, MPTID and AIID, used to find and delete MigrationFront objects in
 * the cache and the database. equals and hashCode both use all three ids, so keys with equal ids
 * find the same cache entry. Column names, types and values are listed in the same PIID, MPTID,
 * AIID order.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.MPTID;
import com.ibm.bpe.api.PIID;

import java.io.Serializable;

class MigrationFrontPrimKey extends TomObjectPkBase implements
    Serializable
{

  /**
   * version ID
   */
  private static final long serialVersionUID = 1L;

  public static final String COPYRIGHT = "\n\n"
      + "(C) Copyright IBM Corporation 2001, 2011.\n\n";

  /**
   * Empty key, used as the fetch buffer that DbAccMigrationFront fills.
   */
  MigrationFrontPrimKey()
  {
    super();
  }

  MigrationFrontPrimKey(PIID PIID, MPTID MPTID, AIID AIID)
  {
    super();
    _idPIID = PIID;
    _idMPTID = MPTID;
    _idAIID = AIID;
  }

  MigrationFrontPrimKey(MigrationFrontPrimKey o)
  {
    super();
    copyDataMember(o);
  }

  public final boolean equals(Object obj)
  {
    // Calls equals on this key's own ids, so all three must be non-null.
    if (!(obj instanceof MigrationFrontPrimKey)) {
      return false;
    }

    MigrationFrontPrimKey pk = (MigrationFrontPrimKey) obj;
    return _idPIID.equals(pk._idPIID)
        && _idMPTID.equals(pk._idMPTID)
        && _idAIID.equals(pk._idAIID);
  }

  public final int hashCode()
  {
    // The XOR of the three hashes, consistent with equals because it uses the same three ids.
    return _idPIID.hashCode() ^ _idMPTID.hashCode()
        ^ _idAIID.hashCode();
  }

  /**
   * copy data members from another object of same type
   * 
   * @param o
   *          source object
   */
  final void copyDataMember(MigrationFrontPrimKey o)
  {
    _idPIID = o._idPIID;
    _idMPTID = o._idMPTID;
    _idAIID = o._idAIID;
  }

  final static String[] aStrColumnNames = { "PIID",
      "MPTID", "AIID" };

  /**
   * One type entry for each key column, in the same order as aStrColumnNames.
   */
  final static short[] aColumnTypes = { 2, 2, 2 };

  final String[] getColumnNames()
  {
    return aStrColumnNames;
  }

  final String[] getColumnValues()
  {
    String[] r = new String[3];
    r[0] = String.valueOf(_idPIID);
    r[1] = String.valueOf(_idMPTID);
    r[2] = String.valueOf(_idAIID);

    return r;
  }

  final short[] getAllTypes()
  {
    return aColumnTypes;
  }

  final Object[] getAllMembers()
  {
    return new Object[] { _idPIID, _idMPTID, _idAIID };
  }

  PIID _idPIID;

  MPTID _idMPTID;

  AIID _idAIID;
}
