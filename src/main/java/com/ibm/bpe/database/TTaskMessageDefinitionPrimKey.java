package com.ibm.bpe.database;

import com.ibm.task.api.TMTID;

import java.io.Serializable;

/**
 * Single-column key on TMTID; equals and hashCode both delegate to the id and must stay consistent
 * for cache lookups.
 */
class TTaskMessageDefinitionPrimKey extends TomObjectPkBase implements Serializable{

  public static final String COPYRIGHT
          = "\n\n(C) Copyright Example Vendor 2001, 2011.\n\n";

  /**
   * Leaves TMTID null; equals and hashCode fail until it is assigned.
   */
  TTaskMessageDefinitionPrimKey(){
  }

  TTaskMessageDefinitionPrimKey(TMTID tmtid) {
    _idTMTID = tmtid;
  }

  TTaskMessageDefinitionPrimKey(TTaskMessageDefinitionPrimKey o) {
    copyDataMember(o);
  }

  @Override
  public final boolean equals(Object obj) {
    if (!(obj instanceof TTaskMessageDefinitionPrimKey))
      return false;
    TTaskMessageDefinitionPrimKey pk = (TTaskMessageDefinitionPrimKey)obj;
    // Throws NullPointerException if this key's TMTID is still null.
    return _idTMTID.equals(pk._idTMTID);
  }

  @Override
  public final int hashCode() {
    return _idTMTID.hashCode();
  }

  final void copyDataMember(TTaskMessageDefinitionPrimKey o) {
    _idTMTID = o._idTMTID;
  }

    /**
     * This attribute contains the column names.
     */
    static final String[] aStrColumnNames = {
          "TMTID",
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

  TMTID _idTMTID;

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
      r[0] = String.valueOf(_idTMTID);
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
    r[0] = _idTMTID;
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
