package com.ibm.bpe.database;

import com.ibm.bpe.api.ATID;

import java.io.Serializable;

/**
 * Primary key of an activity template attribute, made up of the activity
 * template ID and the attribute key.
 * <br>
 * No DB access.
 */
class ActivityTemplateAttrBPrimKey extends TomObjectPkBase implements Serializable
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Holdings 2001, 2011.\n\n";

  /**
   * Internal constructor for factory purposes.
   */
  ActivityTemplateAttrBPrimKey()
  {}

  /**
   * Constructor with essential primary key data.
   *  
   * @param atid the "activity template id"
   * @param attrKey the attribute key
   */
  ActivityTemplateAttrBPrimKey(ATID atid, String attrKey)
  {
    _idATID = atid;
    _strAttrKey = attrKey;
  }

  /**
   * "copy constructor"
   *  
   * @param actTemplAttrB
   *          the element which data will be copied member-wise
   */
  ActivityTemplateAttrBPrimKey(ActivityTemplateAttrBPrimKey actTemplAttrB)
  {
    copyDataMember(actTemplAttrB);
  }

  /**
   * Checks for uniqueness.
   * 
   * @see java.lang.Object#equals(java.lang.Object)
   */
  @Override
  public final boolean equals(Object obj)
  {
    if (!(obj instanceof ActivityTemplateAttrBPrimKey))
      return false;
    ActivityTemplateAttrBPrimKey pk = (ActivityTemplateAttrBPrimKey) obj;
    // Both key parts are compared by value. The no-argument constructor leaves them null, so they
    // must be filled before the key is compared or hashed.
    return _idATID.equals(pk._idATID) && _strAttrKey.equals(pk._strAttrKey);
  }

  @Override
  public final int hashCode()
  {
    // This stays consistent with equals, because keys with equal ATID and attribute key always
    // produce the same XOR of the two hashes.
    return _idATID.hashCode() ^ _strAttrKey.hashCode(); // this is just a hash, so binary-exclusive-or (XOR) is sufficient.
  }

  final void copyDataMember(ActivityTemplateAttrBPrimKey actTemplAttrB)
  {
    // Only references are copied, so the ATID object is shared with the source key.
    _idATID = actTemplAttrB._idATID;
    _strAttrKey = actTemplAttrB._strAttrKey;
  }

  @Override
  final String[] getColumnNames()
  {
    // This returns the shared static array itself, so a caller that modifies it changes the column
    // names seen by every key instance.
    return aStrColumnNames;
  }
  
  @Override
  final String [] getColumnValues()
  {
    String[] r = new String[2];
    // String.valueOf turns a null member into the text "null" instead of throwing.
    r[0] = String.valueOf(_idATID);
    r[1] = String.valueOf(_strAttrKey);
    return r;
  }

  @Override
  final Object[] getAllMembers()
  {
    Object aObject[] =
    {
        _idATID, _strAttrKey
    };
    return aObject;
  }

  @Override
  final short[] getAllTypes()
  {
    return aColumnTypes;
  }

  /**
   * Index order must match getColumnValues, getAllMembers and aColumnTypes: position 0 is ATID and
   * position 1 is attrKey.
   */
  static final String aStrColumnNames[] =
  {
      "ATID", "attrKey"
  };

  // column type codes of ATID and attrKey
  static final short aColumnTypes[] =
  {
      2, 1
  };

  /**
   * Serial version UID.
   */
  private static final long serialVersionUID = 1L;

  /*******************************************************************************************************************
   * MEMBERS BEGIN
   * *******************************************************************************************************************/

  ATID _idATID;

  String _strAttrKey;

  public static final int STRATTRKEY_LENGTH = 192;

  /*******************************************************************************************************************
   * MEMBERS END
   * *******************************************************************************************************************/
}
