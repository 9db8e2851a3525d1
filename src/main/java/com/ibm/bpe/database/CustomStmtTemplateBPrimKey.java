/*
 * Wraps a single PKID as a primary-key object with value equality and column metadata. A key is
 * built empty, from a PKID, or by copying another key through copyDataMember. Equality and hashing
 * both go through the wrapped PKID, so keys holding equal PKIDs match in hash-based collections.
 * The column accessors return one-element arrays that line up by index: name, type code, string
 * value and raw member.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.PKID;

import java.io.Serializable;

class CustomStmtTemplateBPrimKey extends TomObjectPkBase implements Serializable {

  public final static String COPYRIGHT = 
"\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";                                                                                             

  // -------------------------------------------------------------------------------------------------------------
  // Construction methods
  // -------------------------------------------------------------------------------------------------------------

  // - - - < Constructors Basic > - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - 

  CustomStmtTemplateBPrimKey(
    ) {    
  }

  CustomStmtTemplateBPrimKey(
    PKID pkid
    ) {    
    _idPKID = pkid;
  }

  CustomStmtTemplateBPrimKey(CustomStmtTemplateBPrimKey objB) {
    copyDataMember(objB);
  }

  // -------------------------------------------------------------------------------------------------------------
  // Update / delete methods
  // -------------------------------------------------------------------------------------------------------------

  // - - < Equals, hashCode, toString > - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - 

  public final boolean equals(Object obj) {
    if ( !(obj instanceof CustomStmtTemplateBPrimKey) ) return false;
    CustomStmtTemplateBPrimKey objPk = (CustomStmtTemplateBPrimKey) obj;
      // Equality rests only on the PKID; instances of subclasses also pass the instanceof check
      // above.
      return _idPKID.equals(objPk._idPKID);
  }

  public final int hashCode() {
   // Mirrors equals, keeping equal keys in the same hash bucket.
   return _idPKID.hashCode();
  }

  // - - < helper methods  > - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - 

  final void copyDataMember(CustomStmtTemplateBPrimKey objB) {
    _idPKID = objB._idPKID;
  }

  // -------------------------------------------------------------------------------------------------------------
  // Instance fields
  // -------------------------------------------------------------------------------------------------------------

    // - - < data fields > - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -                 

  PKID _idPKID;

  private static final long serialVersionUID = 1L;

  final String[] getColumnNames() {
    // Returns the shared static array itself, not a copy, so every instance sees the same names.
    return aStrColumnNames;
  }

  final String[] getColumnValues() {
    String a[] = new String[1];
    // String.valueOf turns an unset PKID into the text "null" instead of throwing.
    a[0] = String.valueOf(_idPKID);

    return a;
  }

  final Object[] getAllMembers() {
    Object a[] = new Object[1];
    a[0] = _idPKID;
    return a;
  }

  final short[] getAllTypes() {
    return aColumnTypes;
  }

  /**
   * Index 0 of this array pairs with index 0 of aColumnTypes and with the single entry built by
   * getColumnValues and getAllMembers.
   */
  static final String[] aStrColumnNames = {"PKID"};                                 
  static final short[] aColumnTypes = {2};                                 
}
