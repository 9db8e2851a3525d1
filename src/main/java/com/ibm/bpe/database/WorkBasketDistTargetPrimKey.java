package com.ibm.bpe.database;

import com.ibm.task.api.WBID;

import java.io.Serializable;

class WorkBasketDistTargetPrimKey
    extends TomObjectPkBase
    implements Serializable
{

  private static final long serialVersionUID = 1L;

static  final String[] aStrColumnNames =  { "sourceWBID", "targetWBID" };
static  final short[] aColumnTypes = { 2,
                                       2
                                       };

  @Override
  final String[] getColumnNames()
  {
    return aStrColumnNames;
  }


  @Override
  final String[] getColumnValues()
  {
    String[] r = new String[2];

       // String.valueOf prints "null" for an unset member, unlike calling toString() on it.
       r[0] = String.valueOf(_idSourceWBID);
       r[1] = String.valueOf(_idTargetWBID);


    return r;
  }

  public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2001, 2011.\n\n";

  //components of primarykey
  WBID _idSourceWBID;
  WBID _idTargetWBID;

  //internal method
  WorkBasketDistTargetPrimKey()
  {
    super();
  }

   /**
   * copy constructor
   */
  WorkBasketDistTargetPrimKey(WorkBasketDistTargetPrimKey o)
  {
    // This constructor does not call a superclass constructor itself, so only the implicit
    // no-argument super() runs and no base state is copied.
    copyDataMember(o);
  }

/**
 * Constructor to set the PrimaryKeys.
 * 
 */
  WorkBasketDistTargetPrimKey(WBID sourceWBID, WBID targetWBID)
  {
    super();
    _idSourceWBID = sourceWBID;
    _idTargetWBID = targetWBID;
  }

  /**
   * Returns whether the object is equal to this.
   *
   * @param obj Object The object to compare
   * @return True, if the object is equal to this, otherwise false
   *
   */
  @Override
  public final boolean equals(Object obj)
  {
    if (! (obj instanceof WorkBasketDistTargetPrimKey)) return false;

    WorkBasketDistTargetPrimKey pk = (WorkBasketDistTargetPrimKey) obj;

    // Both members must be non-null, because equals is called on them directly; a key built with
    // the no-argument constructor throws here until both are set.
    return _idSourceWBID.equals(pk._idSourceWBID)
               && _idTargetWBID.equals(pk._idTargetWBID);
  }

   /**
    * Returns hash code of this object.
    *
    * @return Hash code of this object
    *
    */
  @Override
  public final int hashCode()
  {
   // XOR puts swapped pairs in the same bucket, so A→B and B→A share a hash code, but equals still
   // tells them apart.
   return _idSourceWBID.hashCode() ^ _idTargetWBID.hashCode();
  }

  /**
  * This method copies the content of object WorkBasketDistTargetPrimKey o into this instance
  * @param o [in] the key to copy from
  */
  final void copyDataMember(WorkBasketDistTargetPrimKey o)
  {
    // Only the WBID references are copied, so the copied key shares the same WBID instances.
    _idSourceWBID = o._idSourceWBID;
    _idTargetWBID = o._idTargetWBID;
  }

  @Override
  final Object[] getAllMembers()
  {
    return new Object[] { _idSourceWBID, _idTargetWBID };
  }


  @Override
  final short[] getAllTypes()
  {
    return aColumnTypes;
  }


}
