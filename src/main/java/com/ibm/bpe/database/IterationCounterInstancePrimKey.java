package com.ibm.bpe.database;

import com.ibm.bpe.api.ICIID;

import java.io.Serializable;

/**
 * Primary key holding only the ICIID; equality and hash code depend on that value alone.
 */
class
IterationCounterInstancePrimKey
    extends TomObjectPkBase
    implements Serializable
{
  /**
   * Copyright string
   */
  public static final String COPYRIGHT =
  "\n\n(C) Copyright Sample Vendor 2001, 2011.\n\n";


  /**
   * Hidden Default Constructor
   */
  IterationCounterInstancePrimKey()
  {
  }

  /**
  * Constructor
  */
  IterationCounterInstancePrimKey(ICIID ICIID)
  {
    _idICIID = ICIID;
  }

  /*Copy constructor*/
  IterationCounterInstancePrimKey(final IterationCounterInstancePrimKey o)
  {
    copyDataMember(o);
  } // IterationCounterInstancePrimKey()

  /**
   * Method:     equals
   * Overrides:  equals in class java.lang.Object
   */
  /**
  This method indicates whether some other object
  is 'equal to' this one.
  It is implemented as a deep equals.
  */
  final public
  boolean equals(Object obj)
  {
    // Also rejects null. Only the same key type can be equal.
    if (!(obj instanceof IterationCounterInstancePrimKey))
    {
      return false;
    }

    IterationCounterInstancePrimKey pk = (IterationCounterInstancePrimKey) obj;
    // Throws if this key's ICIID is null, for example after the default constructor.
    return  _idICIID.equals(pk._idICIID) ;
  } // equals()


  /**
   * Method:     hashCode
   * Overrides:  hashCode in class java.lang.Object
   */
  /**
  This method returns an integer value
  computed from all the attributes.
  */
  final public
  int hashCode()
  {
    // Consistent with equals: both use only _idICIID.
    return  _idICIID.hashCode() ;
  } // hashCode()


  final
  void copyDataMember(final IterationCounterInstancePrimKey o)
  {
    _idICIID = o._idICIID;
  }

///////////////////////////////////////////////////////////////////////////////
// TomObjectPkBase initializers
///////////////////////////////////////////////////////////////////////////////

  static final String[] aStrColumnNames = {
    "ICIID",
  };

  /**
   * Must stay parallel to aStrColumnNames, one entry per key column.
   */
  static final short[] aColumnTypes =
  {
    2, // type of ICIID
  };

///////////////////////////////////////////////////////////////////////////////
// TomObjectPkBase virtual methods
///////////////////////////////////////////////////////////////////////////////

  final String[] getColumnNames()
  {
    return aStrColumnNames;
  }

  final String[] getColumnValues()
  {
    String[] r = new String[1];

    // Fill in the values in the order of the column names.
    r[0] = String.valueOf(_idICIID);

    return r;
  } // getColumnvalues()

  final Object[] getAllMembers()
  {
    Object[] r = new Object[1];

    // Fill in the values in the order of the column names.
    r[0] = _idICIID;

    return r;
  } // getAllMembers()

  final short[] getAllTypes()
  {
    return aColumnTypes;
  }

///////////////////////////////////////////////////////////////////////////////
// Data members
///////////////////////////////////////////////////////////////////////////////

  private static final long serialVersionUID = 1L;

  // Unique object id of IterationCounterInstance.
  ICIID       _idICIID;
} // class IterationCounterInstancePrimKey
