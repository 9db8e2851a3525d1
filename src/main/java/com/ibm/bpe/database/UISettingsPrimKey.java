package com.ibm.bpe.database;

import com.ibm.task.api.TKIID;

import java.io.Serializable;

/**
 * Primary key made only of the task instance ID.
 */
class UISettingsPrimKey extends TomObjectPkBase implements Serializable {

  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2008.\n\n";

  private static final long serialVersionUID = 1L;

  // static constants

  /** array with all physical column names of this table. */
  static final String[] aStrColumnNames = new String[]{
    "TKIID" ,             // 0
  };

  /**
   * One column type per name in aStrColumnNames; the two arrays must stay in the same order.
   */
  static final short[] aColumnTypes = new short[]{
    2 , // 0 idTKIID
  };
  
  /** identifier. */
  public static final int ID_TKIID = 0;
  
  TKIID _idTKIID;

  /** constructor. */
  UISettingsPrimKey() {  
  }
  
  /** constructor. */
  UISettingsPrimKey(TKIID idTKIID) {
    _idTKIID = idTKIID;
  }
  
  /**
   * Creates a new instance of UISettingsPrimKey  as a copy of the specified
   * UISettingsPrimKey  object.
   *
   * @param src the entity to be copied
   *
   */

  UISettingsPrimKey(UISettingsPrimKey src) {
    // The TKIID reference is shared with the source key, not copied.
    copyDataMember(src);
  }

  /**
   * @see Object#equals(java.lang.Object)
   */
  public final boolean equals(Object obj) {
    if (!(obj instanceof UISettingsPrimKey)) {
      return false;
    }
    UISettingsPrimKey aUISettingsPrimKey = (UISettingsPrimKey)obj;
    // No null check, so both keys need a TKIID before they are compared.
    return _idTKIID.equals(aUISettingsPrimKey._idTKIID);
  }

  /**
   * @see Object#hashCode()
   */
  public final int hashCode() {
    return _idTKIID.hashCode();
  }

  /** Copies the data members of the given key. */
  final void copyDataMember(UISettingsPrimKey src) {
    // ok, simple member
    _idTKIID = src._idTKIID;
  }

  /**
   * Returns column names of UISettingsPrimKey primary key of UISettings table.
   */
  final String[] getColumnNames() {
    return aStrColumnNames;
  }

  /**
   * Returns column values of UISettingsPrimKey primary key of UISettings table.
   */
  final String[] getColumnValues() {
    String[] aStrColumnValues = new String[1];
    aStrColumnValues[ID_TKIID] = String.valueOf(_idTKIID);
    return aStrColumnValues;
  }


  /**
   * Returns all key members, in the order of aColumnTypes.
   */
  @Override
  final Object[] getAllMembers()
  {
    return new Object[] { _idTKIID };
  }

  /**
   * Returns the types of all key members.
   */
  @Override
  final short[] getAllTypes()
  {
    return aColumnTypes;
  }
}
