/*
 * Primary key made of one task instance id; equality and hash use only that id, and the overridden
 * accessors give the base class one column name, its type code and its string value, all at index
 * zero.
 */
package com.ibm.bpe.database;

import com.ibm.task.api.TKIID;

import java.io.Serializable;

class ContactQueriesPrimKey extends TomObjectPkBase implements Serializable
{
  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

  ContactQueriesPrimKey()
  {
  }
  
  ContactQueriesPrimKey(TKIID TKIID)
  { 
    _idTKIID = TKIID;
  }

  ContactQueriesPrimKey(ContactQueriesPrimKey o)
  {
    copyDataMember(o);
  }

  @Override
  public final boolean equals(Object obj)
  {
    if (!(obj instanceof ContactQueriesPrimKey))
    {
      return false;
    }

    ContactQueriesPrimKey pk = (ContactQueriesPrimKey)obj;

    return (_idTKIID.equals(pk._idTKIID));
    
  }

  @Override
  public final int hashCode()
  {
    return _idTKIID.hashCode();
  }

  final void copyDataMember(ContactQueriesPrimKey o)
  {
    this._idTKIID = o._idTKIID;
  }

  static final String[] aStrColumnNames = 
  { 
    "TKIID"
  };
  
  /**
   * Entries pair by index with aStrColumnNames, so both arrays must keep the same length and
   * order.
   */
  static final short[] aColumnTypes = 
  { 
    2
  };

  private static final long serialVersionUID = 1L;

  // persistent attributes
  TKIID _idTKIID;

  @Override
  final String[] getColumnNames()
  {
    return aStrColumnNames;
  }

  @Override
  final String[] getColumnValues()
  {
    String r[] = new String[1];

    // String.valueOf turns a null id into the text "null" rather than throwing.
    r[0] = String.valueOf( _idTKIID);

    return r;
  }

  @Override
  final Object[] getAllMembers()
  {
    return new Object[] { _idTKIID };
  }

  @Override
  final short[] getAllTypes()
  {
    return aColumnTypes;
  }
}
