package com.ibm.bpe.database;

import com.ibm.bpe.api.EHIID;

import java.io.Serializable;

/**
 * Single-column primary key holding an EHIID; equality and hash depend only on that value.
 */
class EventHandlerInstanceBPrimKey extends TomObjectPkBase implements Serializable {

  public static final String  COPYRIGHT  = "\n\n" +
                                           "(C) Copyright IBM Corporation 2001, 2011." +
                                           "\n\n";

  private static final long   serialVersionUID    = 1L;

  /**
   * default constructor
   */
  EventHandlerInstanceBPrimKey() {
  }
  /**
   * special constructor
   *
   * @param EHIID              EHIID
   */
  EventHandlerInstanceBPrimKey(EHIID EHIID) {
    this._idEHIID=EHIID;
  }

  /**
   * copy constructor
   *
   * @param o  the pk to be copied
   */
  EventHandlerInstanceBPrimKey(EventHandlerInstanceBPrimKey o) {
    copyDataMember(o);
  }

  /**
   * Test if this object (=obj1) is equal to another object (=obj2).
   * The objects are defined as equal if all primarykeys
   * of this and the other object are identical.
   *
   * The objects must be of the same class.
   *
   * @param obj The other object to be compared.
   *
   * @return true if equal
   */
  @Override
  public final boolean equals(Object obj) {
    if( !(obj instanceof EventHandlerInstanceBPrimKey) ) return false;
    EventHandlerInstanceBPrimKey pk = (EventHandlerInstanceBPrimKey) obj;
    // Throws NullPointerException if this key's EHIID is null, as with the default-constructed key
    // before any fetch fills it.
    return
      this._idEHIID.equals(pk._idEHIID);
  }

  /**
   * Return the hash-code of this primarykey, which is
   * the hashcode of its single element.
   *
   * @return THe hashcode value
   */
  @Override
  public final int hashCode() {
    // Must agree with equals; a null EHIID throws here as well.
    return this._idEHIID.hashCode();
  }

  final void copyDataMember(EventHandlerInstanceBPrimKey o) {
    this._idEHIID=o._idEHIID;
  }

  static final String[]  aStrColumnNames = {"EHIID"};
  static final short[] aColumnTypes = {2};

  @Override
  final String[] getColumnNames() {
    return aStrColumnNames;
  }
  @Override
  final String[] getColumnValues() {
    String[] r = new String[1];
      r[0] = String.valueOf(_idEHIID);
    return r;
  }
  @Override
  final Object[] getAllMembers() {
    return new Object[] {_idEHIID};
  }
  @Override
  final short[] getAllTypes() {
    return aColumnTypes;
  }


  /******************
   * begin data members
   ******************/
  EHIID  _idEHIID;
}
