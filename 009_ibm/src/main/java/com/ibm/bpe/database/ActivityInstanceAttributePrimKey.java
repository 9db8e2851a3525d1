package com.ibm.bpe.database;

import com.ibm.bpe.api.AIID;

import java.io.Serializable;

/**
 * Composite key of an activity instance attribute: AIID plus attribute key.
 */
class ActivityInstanceAttributePrimKey extends TomObjectPkBase
  implements Serializable {
  private static final long serialVersionUID = 1L;

  public static final String COPYRIGHT = "\n\n(C) Copyright Acme Software 2001, 2005.\n\n";

  /* names of columns used in SELECT/INSERT/UPDATE/DELETE */
  static final String[] aStrColumnNames = {"AIID", "attrKey"};

  /**
   * @return Returns the names of all PK columns.
   */
  final String[] getColumnNames() {
    return aStrColumnNames;
  }

  /**
   * The columnTypes of the PK columns
   * <p>
   * .
   */
  static final short[] aColumnTypes = {2, // _idAIID
    1, // _strAttrKey
  };

  /**
   * @return the values of all PK fields/columns
   */
  final String[] getColumnValues() {
    String[] astrColumnValues = {String.valueOf(_idAIID),
      String.valueOf(_strAttrKey)};
    return astrColumnValues;
  }

  /**
   * Creates an empty PK object, having no AIID and no attrKey.
   * <p>
   * .
   */
  ActivityInstanceAttributePrimKey() {
    // Both fields stay null, so equals and hashCode throw until they are filled, for example by a
    // fetch.
    super();
  } // ctor ActivityInstanceAttributePrimKey()

  /**
   * Creates a PK object having the specified AIID and the specified String key.
   * <p>
   * .
   *
   * @param idAIID
   * @param strAttrKey
   */
  ActivityInstanceAttributePrimKey(AIID idAIID, String strAttrKey) {
    _idAIID = idAIID;
    _strAttrKey = strAttrKey;
  } // ctor ActivityInstanceAttributePrimKey(idAIID, strAttrKey)

  /**
   * Creates a pk object as a copy of the given pk object.
   * <p>
   * .
   *
   * @param primKey
   */
  ActivityInstanceAttributePrimKey(ActivityInstanceAttributePrimKey primKey) {
    super();
    copyDataMember(primKey);
  } // ctor ActivityInstanceAttributePrimKey (primKey)

  /* ----- Methods ------------------------------------------------------------------------------ */

  /**
   * Check for equality of objects. Returns <code>true</code> if the specified
   * objects are equal, i.e. have the same aIID and attrKey.
   * <p>
   *
   * @param objTarget-
   *          to compare
   * @return boolean
   */
  public final boolean equals(Object objTarget) {
    // check valid type of parameter
    if (!(objTarget instanceof ActivityInstanceAttributePrimKey)) {
      return false;
    }

    ActivityInstanceAttributePrimKey primKey = (ActivityInstanceAttributePrimKey)objTarget;

    // Both keys must have a non-null AIID and attribute key, or a NullPointerException is thrown.
    return ((primKey != null)
      && (_idAIID.equals(primKey._idAIID)) && (_strAttrKey
      .equals(primKey._strAttrKey)));
  } // equals

  /**
   * For use in Hashtable, XOR of the hash codes of AIID and attrKey.
   * <p>
   *
   * @return int
   */
  public final int hashCode() {
    // Equal keys give equal hashes, as equals compares exactly these two fields.
    return _idAIID.hashCode() ^ _strAttrKey.hashCode();
  } // hashCode

  /**
   * Copy the PK data members of the given pk object.
   * <p>
   *
   * @param primKey
   */
  final void copyDataMember(ActivityInstanceAttributePrimKey primKey) {
    _idAIID = primKey._idAIID;
    _strAttrKey = primKey._strAttrKey;
  } // copyDataMember

  /* ----- private data members ------------------------------------------------------------------------------ */
  /* data members (intrinsic) for the ActivityInstanceAttribute object: */

  AIID _idAIID;
  String _strAttrKey;
} // ActivityInstanceAttributePrimKey
