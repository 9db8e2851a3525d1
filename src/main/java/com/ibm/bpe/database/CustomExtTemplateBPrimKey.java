package com.ibm.bpe.database;

import com.ibm.bpe.api.PKID;

import java.io.Serializable;

/**
 * Primary key made of one PKID; equality and hash code depend only on that value.
 */
class CustomExtTemplateBPrimKey
  extends TomObjectPkBase
  implements Serializable
{
	public static final String COPYRIGHT =
    "\n\n" +
    "(C) Copyright IBM Corporation 2001, 2011.\n\n";

  /**
   * Default constructor
   */
  CustomExtTemplateBPrimKey()
  {
    super();
  }

  /**
   * Constructor
   * @param PKID id of primary key
   */
  CustomExtTemplateBPrimKey(PKID PKID)
  {
    super();
    _idPKID = PKID;
  }

  /**
   * copy constructor
   * copy an existing primary key
   * @param pk primary key that shall be copied 
   */
  CustomExtTemplateBPrimKey(CustomExtTemplateBPrimKey pk )
  {
    super();
    copyDataMember(pk);
  }  
  
  /**
   * PrimaryKey equals routine
   */
  @Override
  public final boolean equals(Object obj)
  {
    // Any other key type, and null, compare as unequal.
    if (!(obj instanceof CustomExtTemplateBPrimKey))
    {
      return false;
    }
    CustomExtTemplateBPrimKey pk = (CustomExtTemplateBPrimKey)obj;

    // Comparing a key whose PKID is still null, as after the default constructor, throws a
    // NullPointerException.
    return _idPKID.equals(pk._idPKID);
  }

  /**
   * PrimaryKey hashCode routine
   */
  @Override
  public final int hashCode()
  {
    // Consistent with equals, so keys can be used in hash-based caches.
    return _idPKID.hashCode();
  }

  /**
   * Method to copy the data members
   */
  final void copyDataMember(CustomExtTemplateBPrimKey pk)
  {           
    // The PKID reference is shared, not copied.
    _idPKID = pk._idPKID;
  }
  
  // Fields
  static final String[] aStrColumnNames = { "PKID" };
  
  /**
   * One type code per column in aStrColumnNames, in the same order.
   */
  static final short[] aColumnTypes = { 2 };
  
  private static final long serialVersionUID = 1L;

  PKID _idPKID;
  
  // Methods, that may be reimplemented and called by methods in TomObjectPkBase.
  // Those functions need to be overwritten:

  @Override
  final String[] getColumnNames()
  {
    return aStrColumnNames;
  }

  @Override
  final String[] getColumnValues()
  {
    String[] r = new String[1]; 
    r[0] = String.valueOf(_idPKID);
    return r;
  }
  
  @Override
  final Object[] getAllMembers()
  {
    return new Object[]{ _idPKID };
  }
  
  @Override
  final short[] getAllTypes()
  {
    return aColumnTypes; 	
  }
}
