package com.ibm.bpe.database;

import com.ibm.bpe.api.PIID;

import java.io.Serializable;

/**
 * ProgressCounterPrimKey
 */
// Primary Key.
// -----------------------------------------------------------------------------------------
class ProgressCounterPrimKey extends TomObjectPkBase implements Serializable {
   private static final long serialVersionUID = 1L; 

  /**
   * COPYRIGHT
   */
  public static final String COPYRIGHT = 
    "\n\n(C) Copyright IBM Corporation 2001, 2008.\n\n"; //$NON-NLS-1$

  /** The primary key columns. */
  PIID _idPIID;

  /** Column names. */  
  static final String[] aStrColumnNames = {
    "PIID"  //$NON-NLS-1$
  };

  /** Column types. */
  static final short[] aColumnTypes = {
      2
  };

  // --------------------------------------------------------------------------------------------

  /** Creates a primary key object. */
  ProgressCounterPrimKey() { }

  ProgressCounterPrimKey(PIID idParam) {
    _idPIID = idParam;
  }

  /** Copy creator. */
  ProgressCounterPrimKey(ProgressCounterPrimKey that) {
    // The PIID reference is shared, not cloned.
    copyDataMember(that); 
  }

  public final boolean equals(Object obj) {
    if (!(obj instanceof ProgressCounterPrimKey)) {
      return false;
    }

    ProgressCounterPrimKey that = (ProgressCounterPrimKey)obj;

    // A key whose PIID is null throws NullPointerException here, as it does in hashCode.
    return _idPIID.equals(that._idPIID);
  }

  public final int hashCode() {
    // Agrees with equals: keys with equal PIIDs hash alike, as cache lookup requires.
    return _idPIID.hashCode();
  }

  // --------------------------------------------------------------------------------------------
  
  final void copyDataMember(ProgressCounterPrimKey that) {
    _idPIID = that._idPIID;
  }

  // --------------------------------------------------------------------------------------------

  /** Returns the names of the columns of the primary key. */
  final String[] getColumnNames() {
    return aStrColumnNames;
  }

  /** Returns the values of the columns of the primary key. */
  final String[] getColumnValues() {
    String[] availableParam = new String[1];
    
    int i = 0;
    availableParam[i++] 
      = String.valueOf(_idPIID);
          
    return availableParam;
  }

  /**
   * Returns all key members, in the order of aColumnTypes.
   */
  @Override
  final Object[] getAllMembers()
  {
    return new Object[] { _idPIID };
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
