/*
 * A primary key wrapping one CSID value, with equality and hashing taken from that value and
 * column names, types and values exposed for a one-column key.
 */
package com.ibm.bpe.database;

import java.io.Serializable;

class ClientSettingTemplateBPrimKey extends TomObjectPkBase implements Serializable
{

  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";
  ClientSettingTemplateBPrimKey()
  {
    super();
  }

  ClientSettingTemplateBPrimKey(com.ibm.bpe.api.CSID CSID)
  {
    _idCSID = CSID;
  }

  ClientSettingTemplateBPrimKey(ClientSettingTemplateBPrimKey o)
  {
    copyDataMember(o);
  }

  /**
   * Expects _idCSID to be set; the no-argument constructor leaves it null.
   */
  public final boolean equals(Object sc)
  {
    if (!(sc instanceof ClientSettingTemplateBPrimKey)) return false;
    ClientSettingTemplateBPrimKey pk = (ClientSettingTemplateBPrimKey)sc;
    return _idCSID.equals(pk._idCSID);
  }

  public final int hashCode()
  {
    return _idCSID.hashCode();
  }

  /**
   * Assigns the reference, so both keys share one CSID object.
   */
  final void copyDataMember(ClientSettingTemplateBPrimKey o)
  {
     _idCSID = o._idCSID;
  }

  static final String[] aStrColumnNames = {
    "CSID"
  };

  /**
   * Entries pair with aStrColumnNames by index.
   */
  static final short[] aColumnTypes = {
    2,
  };

  private static final long serialVersionUID = 1L;

  com.ibm.bpe.api.CSID _idCSID;

  final String[] getColumnNames()
  {
    return aStrColumnNames;
  }

  final String[] getColumnValues()
  {
    String[] r = new String[1];
    // String.valueOf gives "null" for a null id instead of throwing.
    r[0] = String.valueOf(_idCSID);
    return r;
  }

  final Object[] getAllMembers()
  {
    return new Object[] {
      _idCSID
    };
  }

  final short[] getAllTypes()
  {
    return aColumnTypes;
  }

}
