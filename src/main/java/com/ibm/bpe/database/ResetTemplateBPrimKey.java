package com.ibm.bpe.database;

import com.ibm.bpe.api.ATID;

import java.io.Serializable;

/**
 * Primary key of two ATIDs. equals and hashCode use both fields, so keys from this class are the
 * lookup keys for the template cache.
 */
class ResetTemplateBPrimKey extends TomObjectPkBase
                            implements Serializable {
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2001, 2011.\n\n";

  /**
  * Default Constructor
  */
  ResetTemplateBPrimKey() {
    // default: do nothing...
  } // end constructor

// ---------------------------------------------------------------------------

  /**
   * Constructor with values for each primary key fields
   * @param _idLoopEntryATID
   * @param _idLoopBodyATID
   */
  ResetTemplateBPrimKey (
      ATID _idLoopEntryATID
    , ATID _idLoopBodyATID) {

    this._idLoopEntryATID = _idLoopEntryATID;
    this._idLoopBodyATID = _idLoopBodyATID;
  } // end constructor


// ---------------------------------------------------------------------------

  ResetTemplateBPrimKey(ResetTemplateBPrimKey o) {
    
    copyDataMember(o);
  } // end copy constructor

// ---------------------------------------------------------------------------

  /**
   * @param obj
   * @return true if equal
   * @see java.lang.Object#equals(java.lang.Object)
   */
  public final boolean equals(Object obj) {

    if (!(obj instanceof ResetTemplateBPrimKey)) {
      return false;
    } // if

    ResetTemplateBPrimKey pk = (ResetTemplateBPrimKey) obj;

      // Both fields must be non-null here, or equals throws NullPointerException. A key built with
      // the default constructor has null fields until copyDataMember or a fetch fills it.
      return    _idLoopEntryATID.equals (pk._idLoopEntryATID)
             && _idLoopBodyATID.equals (pk._idLoopBodyATID);

  } // end equals

// ---------------------------------------------------------------------------

  /**
   * Return the HashCode for this object
   * @return object hash code
   * @see java.lang.Object#hashCode()
   */
  public final int hashCode() {

    // The two hash codes are combined with XOR, so swapping the entry and body ids gives the same
    // hash; equals still tells such keys apart.
    return   _idLoopEntryATID.hashCode()
                   ^  _idLoopBodyATID.hashCode();

  } // hashCode

// ---------------------------------------------------------------------------

  final void copyDataMember(ResetTemplateBPrimKey o) {
    
    // The ATID references are shared, not cloned.
    this._idLoopEntryATID = o._idLoopEntryATID;
    this._idLoopBodyATID = o._idLoopBodyATID;
  } // end copyDataMember

// ---------------------------------------------------------------------------

  /** strColumnNames */
  static final String[] aStrColumnNames = new String[] {
      "loopEntryATID" // DeKey
    , "loopBodyATID" // DeKey
    }; // aStrColumnNames

  /** column types of the pk columns */
  static final short[] aColumnTypes =
      new short[] {2, 2};

    /**
     * @see java.io.Serializable
     */
    private static final long serialVersionUID = 1L;

  /** DeKey _idLoopEntryATID (of table ResetTemplateB)  */
  ATID _idLoopEntryATID;

  /** DeKey _idLoopBodyATID (of table ResetTemplateB)  */
  ATID _idLoopBodyATID;
  // ---------------------------------------------------------------------------

  /**
   * Get pk column names
   * @return
   * @see com.ibm.bpe.database.TomObjectPkBase#getColumnNames()
   */
  final String[] getColumnNames() {

    // The shared static array is returned, so callers must not modify it.
    return aStrColumnNames;
  } // getColumnNames

// ---------------------------------------------------------------------------

  /**
   * Get pk column values
   * @return
   * @see com.ibm.bpe.database.TomObjectPkBase#getColumnValues()
   */
  final String[] getColumnValues() {

    String[] r = new String[2];
      // String.valueOf turns a null id into "null" rather than throwing.
      r[0] = String.valueOf(_idLoopEntryATID);
      r[1] = String.valueOf(_idLoopBodyATID);
    return r;
  } // getColumnValues

// ---------------------------------------------------------------------------

  /**
   * Get pk field values, not as string
   * @return
   * @see com.ibm.bpe.database.TomObjectPkBase#getAllMembers()
   */
  final Object[] getAllMembers() {

    // Order is entry id, then body id, matching aStrColumnNames and aColumnTypes.
    return new Object[] {_idLoopEntryATID, _idLoopBodyATID};
  } // getAllMembers

// ---------------------------------------------------------------------------

  /**
   * @see com.ibm.bpe.database.TomObjectPkBase#getAllTypes()
   */
  final short[] getAllTypes() {

    // The shared static array is returned, so callers must not modify it.
    return aColumnTypes;
  } // getAllTypes

// ---------------------------------------------------------------------------

} // end class ResetTemplateBPrimKey
