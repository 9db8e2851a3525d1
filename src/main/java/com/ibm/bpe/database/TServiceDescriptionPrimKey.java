package com.ibm.bpe.database;

import com.ibm.task.api.SVTID;

import java.io.Serializable;

/**
 * Single-column key on SVTID; used as the cache key, so equals and hashCode must stay consistent.
 */
class TServiceDescriptionPrimKey extends TomObjectPkBase implements Serializable{

  public static final String COPYRIGHT
          = "\n\n(C) Copyright Example Vendor 2001, 2011.\n\n";

  /**
   * Leaves the SVTID null until filled from a database row; equals and hashCode throw until then.
   */
  TServiceDescriptionPrimKey(){
  }

  TServiceDescriptionPrimKey(SVTID svtid) {
    _idSVTID = svtid;
  }

  TServiceDescriptionPrimKey(TServiceDescriptionPrimKey o) {
    // Shares the same SVTID reference rather than cloning it.
    copyDataMember(o);
  }

  @Override
  public final boolean equals(Object obj) {
    if (!(obj instanceof TServiceDescriptionPrimKey))
      return false;
    TServiceDescriptionPrimKey pk = (TServiceDescriptionPrimKey)obj;
    // Throws NullPointerException if this key's SVTID is still null.
    return _idSVTID.equals(pk._idSVTID);
  }

  @Override
  public final int hashCode() {
    return _idSVTID.hashCode();
  }

  final void copyDataMember(TServiceDescriptionPrimKey o) {
    _idSVTID = o._idSVTID;
  }

    /**
     * This attribute contains the column names.
     */
    static final String[] aStrColumnNames = {
          "SVTID",
          };

    /**
     * This attribute contains the data types
     * of the columns.
     */
    static final short[] aColumnTypes = {
            2
      };

  /**
         * The serialVersionUID is used to maintain various versions of
     * a serializable object throughout the time.
         */
        private static final long serialVersionUID = 1L;

  SVTID _idSVTID;

    /**
     * This method returns the column names of the
     * primary key.
     *
     * @return String[] array of column names
     */
    @Override
    final String[] getColumnNames() {
        return aStrColumnNames;
    }

  /**
   * This method returns the values of the
   * primary key columns.
   *
   * @return String[] primary key column values
   */
  @Override
  final String[] getColumnValues() {
      String[] r = new String[1];
      r[0] = String.valueOf(_idSVTID);
      return r;
  }

    /**
     * This method returns the primary key attributes
     * of the entity object.
     *
     * @return Object[] array of primary key attributes
     */
    @Override
    final Object[] getAllMembers() {
      Object[] r = new Object[1];
    r[0] = _idSVTID;
    return r;
    }

    /**
     * This method returns the data types of the
     * columns which belong to the primary key.
     *
     * @return short[] array containing registered type-ids
     */
    @Override
    final short[] getAllTypes() {
      return aColumnTypes;
    }
}
