/*
 * Primary key made of a single CMIID, which alone drives equality and hashing and is exposed to
 * the base class as one column, "CMIID", with type code 2.
 */
package com.ibm.bpe.database;

import com.ibm.task.api.CMIID;

import java.io.Serializable;

class CompletionInstancePrimKey extends TomObjectPkBase implements
    Serializable {
  
  private static final long serialVersionUID = 1L;
  
  public final static String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";
  
  CompletionInstancePrimKey() {
  }
  
  CompletionInstancePrimKey(CMIID cmiid) {
    _idCMIID = cmiid;
  }
  
  CompletionInstancePrimKey(CompletionInstancePrimKey other) {
    copyDataMember(other);
  }
  
  @Override
  public final boolean equals(Object obj) {
    if (!(obj instanceof CompletionInstancePrimKey)) {
      return false;
    }
    
    CompletionInstancePrimKey pk = (CompletionInstancePrimKey) obj;
    // Both keys must have _idCMIID set, since a null here, as left by the no-arg constructor,
    // throws NullPointerException.
    return (_idCMIID.equals(pk._idCMIID));
  }
  
  @Override
  public final int hashCode() {
    return _idCMIID.hashCode();
  }
  
  final void copyDataMember(CompletionInstancePrimKey other) {
    // Shares the other key's CMIID reference rather than copying it.
    _idCMIID = other._idCMIID;
  }
  
  final static String[] aStrColumnNames = { "CMIID" };
  /**
   * Index-aligned with aStrColumnNames, so entry 0 types the "CMIID" column.
   */
  final static short[] aColumnTypes = { 2 };
  CMIID _idCMIID;
  
  @Override
  final String[] getColumnNames() {
    return aStrColumnNames;
  }
  
  @Override
  final String[] getColumnValues() {
    String[] values = new String[1];
    // String.valueOf gives "null" when no CMIID is set.
    values[0] = String.valueOf(_idCMIID);
    return values;
  }
  
  @Override
  final Object[] getAllMembers() {
    Object[] tomObjects = { _idCMIID };
    return tomObjects;
  }
  
  @Override
  final short[] getAllTypes() {
    return aColumnTypes;
  }
  
}
