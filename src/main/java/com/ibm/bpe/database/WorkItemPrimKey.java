/*
 * Wraps one WIID as a work-item primary key, with equality and hashing based on that id alone. The
 * name, value, member and type accessors return arrays that line up index by index, all of length
 * one.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.WIID;

import java.io.Serializable;

/**
 * Primary key of a WorkItem.
*/
class WorkItemPrimKey extends TomObjectPkBase implements Serializable
{
  public static final String COPYRIGHT =
      "\n\n(C) Copyright Example Vendor 2001, 2008.\n\n";
  static final String[] aStrColumnNames = {
      "WIID"
  };

  /**
   * Holds one type code per column, at the same index as aStrColumnNames.
   */
  static final short[] aColumnTypes = {
      2
  };

  private static final long serialVersionUID = 1L;
  WIID  _idWIID;

  /**
   * Leaves _idWIID null, so it must be set before equals or hashCode is called, or they throw
   * NullPointerException.
   */
  WorkItemPrimKey ()
  {
  }

  WorkItemPrimKey (WIID idWIID)
  {
    _idWIID = idWIID;
  }

  WorkItemPrimKey (WorkItemPrimKey idWIID)
  {
    copyDataMember (idWIID);
  }

  @Override
  final public boolean equals (Object o)
  {
    // instanceof also rejects null here, so equals(null) returns false.
    if (!(o instanceof WorkItemPrimKey))
      return false;

    WorkItemPrimKey objWorkItemPK = (WorkItemPrimKey) o;

    boolean isEqual =
      _idWIID.equals (objWorkItemPK._idWIID);

    return isEqual;
  }

  @Override
  final public int hashCode ()
  {
    return _idWIID.hashCode ();
  }

  final void copyDataMember (WorkItemPrimKey idWIID)
  {
    // Copies the reference, so both keys share the same WIID instance.
    _idWIID = idWIID._idWIID;
  }

  @Override
  final String[] getColumnNames ()
  {
    return aStrColumnNames;
  }

  @Override
  final String[] getColumnValues ()
  {
    String[] aStrColumns =
      new String [aStrColumnNames.length];

    // String.valueOf yields the text "null" when no id is set.
    aStrColumns[0] =
      String.valueOf (_idWIID);

    return aStrColumns;
  }

  /**
   * Returns all key members, in the order of aColumnTypes.
   */
  @Override
  final Object[] getAllMembers()
  {
    return new Object[] { _idWIID };
  }

  /**
   * Returns the types of all key members.
   */
  @Override
  final short[] getAllTypes()
  {
    return aColumnTypes;
  }
}
