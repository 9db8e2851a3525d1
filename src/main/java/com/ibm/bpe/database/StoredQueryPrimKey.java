package com.ibm.bpe.database;

import com.ibm.bpe.api.SQID;

import java.io.Serializable;

/**
 * Object-oriented view of the PRIMKEY clause of table STOREDQUERY.
 *
 */
class StoredQueryPrimKey extends TomObjectPkBase implements Serializable {

/**
 * Primary key of table STOREDQUERY. It has a single SQID column.
 */
public static final String COPYRIGHT = 
  "\n\n(C) Copyright Sample Vendor 2001, 2011.\n\n";

  ////////////////////////////////////////////
  // Constructors
  ///////////////////////////////////////////

  StoredQueryPrimKey () {
  }

  StoredQueryPrimKey(SQID idSQID) {
    this._idSQID = idSQID;
  }

  /**
   * Copy constructor. It shares the same SQID reference rather than cloning it.
   */
  StoredQueryPrimKey(StoredQueryPrimKey o) {
    copyDataMember(o);
  }

  ////////////////////////////////////////////
  // read access
  ///////////////////////////////////////////

  /**
   * Determines whether two objects of this type represent the same DB row.
   * The objects are considered to be the same if all primary
   * key columns are equal.
   *
   * @param obj java.lang.Object
   * @return true if the objects represent the same object
   */
  public final boolean equals(Object obj) {
    // Only another StoredQueryPrimKey can be equal. Equality and hash code rely entirely on SQID,
    // so _idSQID must be set before use.
    if ((obj instanceof StoredQueryPrimKey) == false)
      return false;
    else {
      StoredQueryPrimKey pk = (StoredQueryPrimKey) obj;
      return _idSQID.equals(pk._idSQID);
    }
  }

  /**
   * Returns a hash code for this object.
   * @return a hash code for this object.
   */
  public final int hashCode() {
    return _idSQID.hashCode();
  }

  ////////////////////////////////////////////
  // service
  ///////////////////////////////////////////

  final void copyDataMember(StoredQueryPrimKey o) {
    this._idSQID = o._idSQID;
  }

  ////////////////////////////////////////////
  // Members
  ///////////////////////////////////////////

  static final String [] aStrColumnNames =
  { "SQID" };

  /**
   * One type entry per name in aStrColumnNames, in the same order. Both arrays must keep the same
   * length.
   */
  static final short[] aColumnTypes =
  { 2 };

  private static final long serialVersionUID = 1L;

  SQID _idSQID;

  ////////////////////////////////////////////
  // methods which are needed for generic handling in [~]InstanceCache
  ///////////////////////////////////////////

  final String[] getColumnNames() {
    return aStrColumnNames;
  }

  final String[] getColumnValues() {
    String[] r = new String[1];
    // A null SQID becomes the string "null" here rather than throwing.
    r[0] = String.valueOf(_idSQID);
    return r;
  }


  final Object[] getAllMembers()
  {
    return new Object[]  {
      _idSQID
    };
  }

  final short[] getAllTypes()
  {
    return aColumnTypes;
  }


} // class StoredQueryPrimKey
