package com.ibm.bpe.database;

import com.ibm.bpe.api.QIID;

import java.io.Serializable;

class RetrievedUserPrimKey extends TomObjectPkBase implements Serializable {

  public static final String COPYRIGHT =
      "\n\n" +
      "(C) Copyright IBM Corporation 2001, 2011.\n\n";

  /** Create a new primary key object for the table RETRIEVEDUSER. */
  RetrievedUserPrimKey() {}

  /** Create a new primary key object for the table RETRIEVEDUSER. */
  RetrievedUserPrimKey(QIID qiid, String ownerId) {
    _idQIID = qiid;
    _strOwnerId = ownerId;
  }

  /** Create a new primary key object for the table RETRIEVEDUSER (copy constructor) */
  RetrievedUserPrimKey(RetrievedUserPrimKey o) {
    copyDataMember(o);
  }

  /** Compare this primary key with another primary key. */
  public final boolean equals(Object obj) {
    // Also false for null, because instanceof is false for null.
    if (!(obj instanceof RetrievedUserPrimKey))
      return false;
    RetrievedUserPrimKey pk = (RetrievedUserPrimKey) obj;
    // Both key fields must be non-null here; a key from the no-argument constructor throws
    // NullPointerException when compared or hashed.
    return (
        _idQIID.equals(pk._idQIID) &&
        _strOwnerId.equals(pk._strOwnerId)
    );
  }

  /** Return the hash code of the primary key. */
  public final int hashCode() {
    // XOR of the two field hashes, consistent with equals because equal keys have equal fields.
    return
        _idQIID.hashCode() ^
        _strOwnerId.hashCode()
        ;
  }

  /** Copy data members from target object to new created object. */
  final void copyDataMember(RetrievedUserPrimKey o) {
    _idQIID = o._idQIID;
    _strOwnerId = o._strOwnerId;
  }

  /**
   QIID.
  */
  QIID _idQIID;

  /**
   Unique ID of the user to whom this retrieved item belongs
  */
  String _strOwnerId;

  /** For debugging purposes only. */
  final static String[] aStrColumnNames = {
                 "QIID",
                 "ownerId"
             };
  /** For debugging purposes only. */
  final static short[] aColumnTypes = {
                 2,
                 1
             };
  private static final long serialVersionUID = 1L;

  /**
   * Upper length for an owner ID, presumably the column width; the constructor does not check it.
   */
  public static final int STROWNERID_LENGTH = 128;

  /** For debugging purposes only. */
  final String[] getColumnNames() {
    return aStrColumnNames;
  }

  /** For debugging purposes only. */
  final String[] getColumnValues() {
    String[] a = new String[2];
    a[0] = String.valueOf(_idQIID);
    a[1] = String.valueOf(_strOwnerId);
    return a;
  }

  /** Return the values of the primary key. */
  final Object[] getAllMembers() {
    return (new Object[] {_idQIID, _strOwnerId});
  }

  /** Return the types of the values of the primary key. */
  final short[] getAllTypes() {
    return aColumnTypes;
  }
}
