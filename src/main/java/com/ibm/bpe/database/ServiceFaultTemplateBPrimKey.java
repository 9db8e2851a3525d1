package com.ibm.bpe.database;

import com.ibm.bpe.api.VTID;

import java.io.Serializable;

/**
 * Composite key (VTID, faultName); both parts must be set before equals or hashCode is called.
 */
class ServiceFaultTemplateBPrimKey
  extends TomObjectPkBase
  implements Serializable {

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2001, 2011.\n\n";

    private static final long serialVersionUID = 1L;


  /** VTID idVTID */
  VTID _idVTID;
  /** String strFaultName [required] */
  String _strFaultName;

  /**
   * Constructor.
   */
  ServiceFaultTemplateBPrimKey() {
  }

  /**
   * Constructor.
   * @param p_idVTID transformation service template id
   * @param p_strFaultName name of the fault
   */
  ServiceFaultTemplateBPrimKey(VTID p_idVTID, String p_strFaultName)
  {
      this._idVTID = p_idVTID;
      this._strFaultName = p_strFaultName;
  }
  /**
   * Constructor.
   * @param o the data object to be copied
   */
  ServiceFaultTemplateBPrimKey(ServiceFaultTemplateBPrimKey o)  {
      copyDataMember(o);
  }

  /** Max length of attribute FAULTNAME. */
  public static final int STRFAULTNAME_LENGTH = 220;

  /**
   * Compare the given object with this one.
   * @param obj the other object
   * @return true, if the keys of the two objects are equal
   */
  public final boolean equals(Object obj) {
    if (!(obj instanceof ServiceFaultTemplateBPrimKey))
    {
      return false;
    }

    ServiceFaultTemplateBPrimKey pk = (ServiceFaultTemplateBPrimKey) obj;
    // Throws NullPointerException if this key has a null part; the other key may have null parts.
    return ((this._idVTID.equals(pk._idVTID)) &&
            (this._strFaultName.equals(pk._strFaultName)));
  }

  /**
   * @return hash code of this key object
   */
  public final int hashCode()  {
    // combine the hash codes of both key fields by exclusive or
    return (this._idVTID.hashCode() ^ this._strFaultName.hashCode());
  }

  static final String[] aStrColumnNames =
    {"VTID",
    "faultName"};

  /**
   * @return Array of primary key column names of this object; the array order will be
   * the same as the array getColumnValues.
   */
  final String[] getColumnNames()  {
      return aStrColumnNames;
  }

  /**
   * @return Array of primary key column values of this object; the array order will be
   * the same as the array getColumnNames.
   */
  final String[] getColumnValues()  {
    String[] r = new String[2];
    r[0] = String.valueOf(_idVTID);
    r[1] = String.valueOf(_strFaultName);
    return r;
  }

  /**
   * @return Array of all member of this obj; the array order will be
   * the same as the array 'getAllTypes()'.
   */
  final Object[] getAllMembers()  {
      return new Object[] {
          _idVTID, _strFaultName
      };
  }

  /**
   * Type codes in the same order as getAllMembers: VTID first, then faultName.
   */
  static final short[] aColumnTypes =
    {
        2,
        1,
    };

  /**
   * @return Array of all type of the members of this obj; the array order will be
   * the same as the array 'getAllMembers()'.
   */
  final short[] getAllTypes()  {
      return aColumnTypes;
  }

  /** Copies the data of the object <code>o</code> into this object. */
  final void copyDataMember(ServiceFaultTemplateBPrimKey o)  {
    // Shares the field references, which is a full copy only as long as VTID values are not
    // changed in place.
    this._idVTID = o._idVTID;
    this._strFaultName = o._strFaultName;
  }
}
