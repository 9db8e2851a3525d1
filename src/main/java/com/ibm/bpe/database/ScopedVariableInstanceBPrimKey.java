package com.ibm.bpe.database;

import com.ibm.bpe.api.SVIID;

import java.io.Serializable;

class ScopedVariableInstanceBPrimKey
  extends TomObjectPkBase
  implements Serializable {
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2001, 2011.\n\n";

  ScopedVariableInstanceBPrimKey() {
  } // ctor

  ScopedVariableInstanceBPrimKey(SVIID SVIID) {
    _idSVIID = SVIID;
  } // ctor
  
  ScopedVariableInstanceBPrimKey(ScopedVariableInstanceBPrimKey o) {
    copyDataMember(o);
  } // copy ctor


  /**
   * Equality method to be used for this class only.
   */
  @Override
  public final boolean equals(Object obj) {
    if (! (obj instanceof ScopedVariableInstanceBPrimKey)) {
      return false;
    }
    ScopedVariableInstanceBPrimKey pk = (ScopedVariableInstanceBPrimKey) obj;
    // Throws NullPointerException when this key has no SVIID yet, as after the no-argument
    // constructor.
    return _idSVIID.equals(pk._idSVIID);
  } // equals

 @Override
 public final int hashCode() {
    // Hash and equality both rely on the SVIID alone, keeping them consistent for cache lookups.
    return _idSVIID.hashCode();
  } // hashCode
  

  /**
   * Copy data members.
   */
  final void copyDataMember(ScopedVariableInstanceBPrimKey o) {
    _idSVIID = o._idSVIID;
  } // copyDataMember()

  static final String[] aStrColumnNames =
  {"SVIID"};

  /**
   * One type code for each name in aStrColumnNames, kept in the same order.
   */
  static final short[] aColumnTypes =
  {2};

  private static final long serialVersionUID = 1L;

  SVIID _idSVIID;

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
    r[0] = String.valueOf(_idSVIID);
    return r;
  }


  /**
   * Returns all primary key members as object array.
   */
  @Override
  final Object[] getAllMembers() {
    return new Object[] {_idSVIID};
  }


  /**
   * Return all column types.
   */
  @Override
  final short[] getAllTypes() {
    return aColumnTypes;
  } // getAllTypes()

} // ScopedVariableInstanceBPrimKey
