package com.ibm.bpe.database;

import com.ibm.bpe.api.PTID;

import java.io.Serializable;

/**
 * Compound primary key for partner link templates.
 */
class PartnerLinkTemplateBPrimKey extends TomObjectPkBase implements Serializable
{
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";


  // This is a compound primary key.
  PartnerLinkTemplateBPrimKey()
  {
  }

  /**
   * Builds a key from both parts. Neither part is checked for null here, but equals and hashCode
   * dereference both, so a key with a null part fails when compared or hashed.
   */
  PartnerLinkTemplateBPrimKey(final PTID PTID, final String partnerLinkName)
  {
    _idPTID = PTID;
    _strPartnerLinkName = partnerLinkName;
  } // constructor(...)


  // Copy constructor.
  PartnerLinkTemplateBPrimKey(final PartnerLinkTemplateBPrimKey o)
  {
    copyDataMember(o);
  } // constructor PartnerLinkTemplateBPrimKey


  // Method required for a good primary key implementation.
  @Override
  public final boolean equals(final Object obj)
  {
    if (!(obj instanceof PartnerLinkTemplateBPrimKey)) {
      return false;
    }
    final PartnerLinkTemplateBPrimKey pk = (PartnerLinkTemplateBPrimKey)obj;
    return (_idPTID.equals(pk._idPTID) &&
                      _strPartnerLinkName.equals(pk._strPartnerLinkName));
  }


  // Method required for a good primary key implementation.
  @Override
  public final int hashCode()
  {
    // XOR of the two part hashes keeps the hash consistent with equals, which compares exactly
    // these two fields.
    return
      _idPTID.hashCode() ^
      _strPartnerLinkName.hashCode();
  }


  // copyDataMember copies the data members of the given key.
  final void copyDataMember(final PartnerLinkTemplateBPrimKey o)
  {
    _idPTID = o._idPTID;
    _strPartnerLinkName = o._strPartnerLinkName;
  }


  /**
   * Column names and the types in aColumnTypes are parallel arrays and must stay in the same order
   * as getAllMembers and getColumnValues.
   */
  static final String[] aStrColumnNames = {"PTID", "partnerLinkName"};
  static final short[] aColumnTypes = {2, 1};

  private static final long serialVersionUID = 1L;

  PTID _idPTID;
  String _strPartnerLinkName;

  public static final int STRPARTNERLINKNAME_LENGTH = 220;

  @Override
  final String[] getColumnNames()
  {
    return aStrColumnNames;
  }

  @Override
  final String[] getColumnValues()
  {
    // String.valueOf turns a null part into the text "null" instead of throwing.
    final String[] r = new String[2];
    r[0] = String.valueOf(_idPTID);
    r[1] = String.valueOf(_strPartnerLinkName);
    return r;
  }


  @Override
  final Object[] getAllMembers()
  {
    return new Object[] {_idPTID, _strPartnerLinkName};
  }


  @Override
  final short[] getAllTypes()
  {
    return aColumnTypes;
  }
} // class PartnerLinkTemplateBPrimKey
