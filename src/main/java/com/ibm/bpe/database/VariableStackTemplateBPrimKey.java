package com.ibm.bpe.database;

import com.ibm.bpe.api.VSID;

import java.io.Serializable;

/**
 * Key made of the VSID alone. _idVSID must be set before equals or hashCode, because both
 * dereference it. The default constructor leaves it null.
 */
class VariableStackTemplateBPrimKey extends TomObjectPkBase implements Serializable {


  private static final long serialVersionUID = 1L;


  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor Ltd. 2001, 2008.\n\n";


  //****************************** begin of package private section *****************************

  /**
   * VariableStackTemplateBPrimKey default constructor
   */
  VariableStackTemplateBPrimKey() {
  }


  /**
   * VariableStackTemplateBPrimKey constructor
   */
  VariableStackTemplateBPrimKey(VSID VSID ) {
    _idVSID = VSID ;
  }


  /**
   * VariableStackTemplateBPrimKey copy constructor
   */
  VariableStackTemplateBPrimKey(VariableStackTemplateBPrimKey o) {
    // Copies the reference, so the VSID object is shared with o.
    copyDataMember(o);
  }


  /**
   * Returns whether two instances of this class are equal
   * based on value comparison of all elements.
   */
  @Override
  public final boolean equals(Object obj) {
    // Only keys of this class can be equal, even when another key type holds an equal id.
    if (!(obj instanceof VariableStackTemplateBPrimKey)) {
      return false;
    }
    VariableStackTemplateBPrimKey pk = (VariableStackTemplateBPrimKey)obj;
    if (this._idVSID.equals(pk._idVSID) ) {
      return true;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return (this._idVSID.hashCode() );
  }


  /**
   * Copies data members VariableStackTemplateBPrimKey from o to this.
   */
  final void copyDataMember(VariableStackTemplateBPrimKey o) {
    _idVSID = o._idVSID;
  }


  //******************************** end of package private section *******************************


  //******************************** begin of constants *******************************

  /** variable names, sorted in the keys sequence */
  static final String aStrColumnNames[] = {
    "VSID"
  };


  //******************************** end of constants *******************************


  //******************************** begin of fields *******************************

  /** elements of index */
  VSID _idVSID;


  //******************************** end of fields *******************************


  //******************************** begin of methods *******************************

  @Override
  final String[] getColumnNames() {
    return aStrColumnNames;
  }

  @Override
  final String[] getColumnValues() {
    String[] r = new String[1];
    // String.valueOf gives "null" when no VSID is set.
    r[0] = String.valueOf(_idVSID);
    return r;
  }

  /** column types, sorted in the keys sequence */
  static final short aColumnTypes[] = {
    2
  };

  //******************************** end of methods *******************************



  /**
   * Returns all key members, in the order of aColumnTypes.
   */
  @Override
  final Object[] getAllMembers()
  {
    return new Object[] { _idVSID };
  }

  /**
   * Returns the types of all key members.
   */
  @Override
  final short[] getAllTypes()
  {
    return aColumnTypes;
  }
} // VariableStackTemplateBPrimKey
