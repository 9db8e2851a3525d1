package com.ibm.bpe.database;

import com.ibm.bpe.api.PAID;

import java.io.Serializable;

/**
 * PropertyAliasTemplateBPrimKey
 */
class PropertyAliasTemplateBPrimKey extends TomObjectPkBase implements Serializable {
   private static final long serialVersionUID = 1L; 

  /**
   * COPYRIGHT
   */
  public static final String COPYRIGHT = 
    "\n\n(C) Copyright IBM Corporation 2001, 2008.\n\n"; //$NON-NLS-1$

  /** The primary key columns. */
  PAID _idPAID;

  /** Column names. */  
  static final String[] aStrColumnNames = {
    "PAID"  //$NON-NLS-1$
  };

  /** Column types. */
  static final short[] aColumnTypes = {
      2
  };

  // --------------------------------------------------------------------------------------------

  /** Creates a primary key object. */
  PropertyAliasTemplateBPrimKey() { }

  PropertyAliasTemplateBPrimKey(PAID idParam) {
    _idPAID = idParam;
  }

  /** Copy creator. */
  PropertyAliasTemplateBPrimKey(PropertyAliasTemplateBPrimKey that) {
    // The PAID reference is shared, not cloned.
    copyDataMember(that); 
  }

  public final boolean equals(Object obj) {
    if (!(obj instanceof PropertyAliasTemplateBPrimKey)) {
      return false;
    }

    PropertyAliasTemplateBPrimKey that = (PropertyAliasTemplateBPrimKey)obj;

    // A key whose PAID is null throws NullPointerException here, as it does in hashCode.
    return _idPAID.equals(that._idPAID);
  }

  public final int hashCode() {
    // Agrees with equals, so equal keys land in the same hash bucket.
    return _idPAID.hashCode();
  }

  // --------------------------------------------------------------------------------------------
  
  final void copyDataMember(PropertyAliasTemplateBPrimKey that) {
    _idPAID = that._idPAID;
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
      = String.valueOf(_idPAID);
          
    return availableParam;
  }

  /**
   * Returns all key members, in the order of aColumnTypes.
   */
  @Override
  final Object[] getAllMembers()
  {
    return new Object[] { _idPAID };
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
