package com.ibm.bpe.database;

import java.io.Serializable;

/**
 * Primary key of Materialized View Control
 * 
 */

class MvCtrPrimKey extends TomObjectPkBase implements Serializable
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2001, 2011.\n\n";

  private final static long serialVersionUID = 1L;

  /**
   * Must stay in the same order as aColumnTypes and getAllMembers.
   */
  static final String[] aStrColumnNames = //
        { "ID" //
        };

  static final short[] aColumnTypes = //
        { 8 //
        };


    // data member
    int _iID;


  MvCtrPrimKey()
  {
      super();
  }

  /**
   * The ID is the only key column, so equality and hashing depend on it alone.
   */
  MvCtrPrimKey(int ID)
  {
     super();
     _iID = ID;
  }

  /**
   * copy constructor
   */
  MvCtrPrimKey(MvCtrPrimKey o)
  {
      super();
      // The superclass constructor runs first, then only _iID is copied.
      copyDataMember(o);
  }


      /**
       * equals() and hashCode() methods
       */
    public final boolean equals(Object obj)
  {
      // A null argument fails instanceof, so equals(null) is false.
      if (! (obj instanceof MvCtrPrimKey)) return false;
      MvCtrPrimKey pk = (MvCtrPrimKey) obj;
      return (_iID == pk._iID);
  }

    public final int hashCode()
  {
      // Consistent with equals: keys with equal IDs always have equal hashes.
      return _iID;
  }
	  
  ////////////////////////////////////////////////////////////////////////
	  
    final void copyDataMember(MvCtrPrimKey o)
    {
        _iID = o._iID;
    }

    final String[] getColumnNames()
    { return aStrColumnNames;}


    final String[] getColumnValues()
    { 
        String values[] = new String[] { String.valueOf(_iID) };
        return values;
    }

    // returns the set of members to be included in the Id Object
    final Object[] getAllMembers()
    {
        // The int is autoboxed to an Integer inside the array.
        return new Object[] {_iID};
    }
    
    // returns the types of members to be included in the Id Object
    final short[] getAllTypes()
    {
        return aColumnTypes;
    }

}
