package com.ibm.bpe.database;

import com.ibm.bpe.api.STID;

import java.io.Serializable;

/**
 * Primary key of class using regular ids.
 */
class ScopeTemplateBPrimKey
  extends TomObjectPkBase
  implements Serializable {
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2001, 2011.\n\n";
  
  ScopeTemplateBPrimKey() {
  } // ctor

  ScopeTemplateBPrimKey(STID STID) {
    _idSTID = STID;
  } // ctor
  
  ScopeTemplateBPrimKey(ScopeTemplateBPrimKey o) {
    copyDataMember(o);
  } // copy ctor


  /**
   * Equality method to be used for this class only.
   */
  @Override
  public final boolean equals(Object obj) {
    if (! (obj instanceof ScopeTemplateBPrimKey)) {
      return false;
    }
    ScopeTemplateBPrimKey pk = (ScopeTemplateBPrimKey) obj;
    // Throws NullPointerException when this key was made with the no-argument constructor and
    // never filled.
    return _idSTID.equals(pk._idSTID);
  } // equals

 @Override
 public final int hashCode() {
    // Hash and equality both use only the STID, so two keys with the same STID find the same cache
    // entry.
    return _idSTID.hashCode();
  } // hashCode
  

  /**
   * Copy data members.
   */
  final void copyDataMember(ScopeTemplateBPrimKey o) {
    _idSTID = o._idSTID;
  } // copyDataMember()

  static final String[] aStrColumnNames =
  {"STID"};

  /**
   * One type code per entry in aStrColumnNames, in the same order.
   */
  static final short[] aColumnTypes =
  {2};

  private static final long serialVersionUID = 1L;

  STID _idSTID;

  /**
   * Returns primary key columns' names.
   */
  @Override
  final String[] getColumnNames() {
    return aStrColumnNames; 
  }


  /**
   * Returns primary key columns' values as string array.
   */
  @Override
  final String[] getColumnValues() {
    String[] r = new String[1];
    r[0] = String.valueOf(_idSTID);
    return r;
  }


  /**
   * Returns all primary key members as object array.
   */
  @Override
  final Object[] getAllMembers() {
    return new Object[] {_idSTID};
  }


  /**
   * Return all column types.
   */
  @Override
  final short[] getAllTypes() {
    return aColumnTypes;
  } // getAllTypes()

} // ScopeTemplateBPrimKey
