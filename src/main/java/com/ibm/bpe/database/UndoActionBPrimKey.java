package com.ibm.bpe.database;

import com.ibm.bpe.api.PKID;

import java.io.Serializable;

/**
 * Primary key value object for UndoActionB.
 */
class UndoActionBPrimKey extends TomObjectPkBase implements Serializable  {

  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2008.\n\n";

  /**
   * Data member array containing the column names.
   */
  static final String[] aStrColumnNames = {
    "PKID"
  };

  /** Data member array containing the column types. **/
  static final short[] aColumnTypes = {
    2
  };

  private static final long serialVersionUID = 1L;

  // Data member
  PKID           _idPKID                        ;


  //------------------------ constructors ------------------------
  UndoActionBPrimKey()
  {
  } // constructor

  UndoActionBPrimKey (final PKID PKID)
  {
    _idPKID            = PKID           ;
  } // constructor

  UndoActionBPrimKey( final UndoActionBPrimKey obj)
  {
    // Shares the source's PKID reference rather than copying the PKID itself.
    copyDataMember(obj);
  } // constructor


  // ------------------------ own methods -------------------------

  public final boolean equals(final Object that) {
    if (!(that instanceof UndoActionBPrimKey)) return false ;
    final UndoActionBPrimKey that1 = (UndoActionBPrimKey)that ;
    // Equality depends only on the PKID, and a key whose PKID is null throws NullPointerException
    // here instead of comparing.
    return (_idPKID.equals(that1._idPKID       ))              ;
  }

  public final int hashCode() {
    // Matches equals by hashing only the PKID, so a key with a null PKID cannot be hashed.
    return _idPKID.hashCode()                    ;
  }


  final void copyDataMember( final UndoActionBPrimKey that) {
    _idPKID       = that._idPKID       ;
  } // copyDataMember


  // ------------------------ methods per template ---------------------

  final String[] getColumnNames( ) {
    return aStrColumnNames              ;
  } // getColumnNames


  /**
   * Returns one value per entry of aStrColumnNames, in the same order; a null PKID becomes the
   * string "null".
   */
  final String[] getColumnValues( ) {
    final String aStrColumnValues[] =
    { String.valueOf(_idPKID                ) }   ;
    return aStrColumnValues                        ;
  }



  /**
   * Returns all key members, in the order of aColumnTypes.
   */
  @Override
  final Object[] getAllMembers()
  {
    return new Object[] { _idPKID };
  }

  /**
   * Returns the types of all key members.
   */
  @Override
  final short[] getAllTypes()
  {
    return aColumnTypes;
  }
}    // UndoActionBPrimKey
