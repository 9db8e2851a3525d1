/*
 * Composite key that identifies a mail template row by MNTID, from-state, to-state and locale,
 * supplying the equality, hashing, copying and column name/value/type arrays that TMail's cache
 * lookups and database access rely on. The no-argument constructor leaves both states at -1 and
 * MNTID and locale null until they are filled in.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.MNTID;

import java.io.Serializable;

class TMailPrimKey extends TomObjectPkBase implements Serializable {

  public static final String COPYRIGHT = "\n\n(C) Copyright Acme Software 2001, 2011.\n\n";

  // ------------------------------------------------------------------------------------------------------------------
  //                                                 constructors
  // ------------------------------------------------------------------------------------------------------------------

  TMailPrimKey() {

    super();
  }

  TMailPrimKey(MNTID  MNTID,
               int  fromState,
               int  toState,
               String  Locale) {
    _idMNTID = MNTID;
    _iFromState = fromState;
    _iToState = toState;
    _strLocale = Locale;
  }
  
  TMailPrimKey(TMailPrimKey o) {
    
    super();
    copyDataMember(o);
  }

  // ------------------------------------------------------------------------------------------------------------------
  //                                      public methods of base class (Object).
  // ------------------------------------------------------------------------------------------------------------------

  /**
   * @see com.ibm.bpe.database.TomObjectPkBase.equals()
   */
  public final boolean equals(Object obj) {

    if (!(obj instanceof TMailPrimKey)) {
      return false;
    }

    TMailPrimKey pk = (TMailPrimKey)obj;

    // MNTID and locale are dereferenced here and in hashCode, so both must be set before a key is
    // compared or hashed.
    return _idMNTID.equals(pk._idMNTID) &&
           _iFromState == pk._iFromState &&
           _iToState == pk._iToState &&
           _strLocale.equals(pk._strLocale);
  }

  /**
   * @see com.ibm.bpe.database.TomObjectPkBase.hashCode()
   */
  public final int hashCode() {
    
    // XOR keeps equal keys hashing alike but lets states cancel: fromState 3 and toState 3
    // contribute 3^3 = 0, the same as states 0 and 0; equals still tells such keys apart.
    return _idMNTID.hashCode() ^
           _iFromState ^
           _iToState ^
           _strLocale.hashCode();
  }

  final void copyDataMember(TMailPrimKey o) {
    
    // References are copied, so the copy shares the source's MNTID object.
    _idMNTID = o._idMNTID;
    _iFromState = o._iFromState;
    _iToState = o._iToState;
    _strLocale = o._strLocale;
  }

  static final String[] aStrColumnNames = { "MNTID", "fromState", "toState", "Locale" };
  
  /**
   * Entries line up with aStrColumnNames and with the order in getAllMembers; keep all three in
   * step.
   */
  static final short[] aColumnTypes = { 2, 8, 8, 1 };
  
  private static final long serialVersionUID = 1L;  

  MNTID _idMNTID;
  
  final String[] getColumnNames() {
    return aStrColumnNames;
  }

  final String[] getColumnValues() {
    String[] r = new String[4];
    r[0] = String.valueOf(_idMNTID);
    r[1] = String.valueOf(_iFromState);
    r[2] = String.valueOf(_iToState);
    r[3] = String.valueOf(_strLocale);
    return r;
  }
  
  /**
   * Get all members as objects.
   */
  final Object[] getAllMembers(){
    return (new Object[]{_idMNTID, _iFromState, _iToState, _strLocale});
  }

  
  /**
   * Get the column types of all members.
   */
  final short[] getAllTypes(){
    return (aColumnTypes);
  }
  
  /**
   * Matches TMail.getFromStateDefault and getToStateDefault.
   */
  int _iFromState = -1;

  int _iToState = -1;
  
  String _strLocale;
  
  public static final int STRLOCALE_LENGTH = 32;

}
