/*
 * Primary key made of a single PKID value. Equality and hashing both use only that value, and the
 * accessors expose it as one column: its name, its value as a string, the raw object and a type
 * code.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.PKID;

import java.io.Serializable;

class ErrorEventTemplatePrimKey extends TomObjectPkBase implements Serializable {

  /** copyright statement */
  public final static String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

  ErrorEventTemplatePrimKey() {
  }
 
  ErrorEventTemplatePrimKey(PKID pkid) {
    this._idPKID = pkid;
  }

  /**
   * Shares the other key's PKID reference rather than copying the object.
   */
  ErrorEventTemplatePrimKey(ErrorEventTemplatePrimKey o) {
    copyDataMember(o);
  }

  public final boolean equals(Object obj) {
    if (!(obj instanceof ErrorEventTemplatePrimKey)) return false;

    ErrorEventTemplatePrimKey pk = (ErrorEventTemplatePrimKey)obj;

    // the below comparisons assume that the primary key values are not null.

    return (_idPKID.equals(pk._idPKID));
  }

  /**
   * Uses the same single field as equals, so equal keys hash alike.
   */
  public final int hashCode() {
    return _idPKID.hashCode();
  }

  final void copyDataMember(ErrorEventTemplatePrimKey o) {
    _idPKID = o._idPKID;
  }

  ///////////////////////////////////////////////////////////////////
  // statics
  ///////////////////////////////////////////////////////////////////

  static final String[] aStrColumnNames = { "PKID" };
  /**
   * Entries line up by index with aStrColumnNames.
   */
  final static short[] aColumnTypes = { 2 };

  private static final long serialVersionUID = 1L;
  PKID _idPKID;
    
  /**
   * Returns the shared static array itself, so callers must not modify it.
   */
  final String[] getColumnNames() {
    return aStrColumnNames;
  }

  final String[] getColumnValues() {
      String[] r = new String[1];
      // String.valueOf gives "null" for an unset PKID instead of throwing.
      r[0] = String.valueOf(_idPKID);
      return r;
  }

  final Object[] getAllMembers(){
      Object[] r = new Object[1];
      r[0] = _idPKID ;
      return r;
  }
  
  final short[] getAllTypes(){
      return aColumnTypes;
  }

};
