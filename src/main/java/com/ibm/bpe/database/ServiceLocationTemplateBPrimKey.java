package com.ibm.bpe.database;

import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.VTID;

import java.io.Serializable;

/**
 * Primary key of ServiceLocationTemplateB.
 */
class ServiceLocationTemplateBPrimKey extends TomObjectPkBase implements Serializable {

  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

  ServiceLocationTemplateBPrimKey() {}

  /**
   *
   * @param ptid
   * @param vtid
   */
  ServiceLocationTemplateBPrimKey(PTID ptid, VTID vtid) {
    _idPTID = ptid;
    _idVTID = vtid;
  }

  /**
   *
   * @param o
   */
  ServiceLocationTemplateBPrimKey(ServiceLocationTemplateBPrimKey o) {
    // no super( o ) required!
    copyDataMember(o);
  }

  /**
   * Standard "equals" method for Tom objects
   *
   * @param obj the other object
   * @return true if both objects are equal
   */
  public final boolean equals(Object obj) {
    // (1) check if obj is an instance of "this.getClass()" or a subclass of "this.getClass()"
    if (obj instanceof ServiceLocationTemplateBPrimKey) {
      ServiceLocationTemplateBPrimKey pk = (ServiceLocationTemplateBPrimKey) obj;
      // (2) compare all key members
      return ((_idPTID.equals(pk._idPTID)) &&
              (_idVTID.equals(pk._idVTID)));
    }
    return false;
  }

  public final int hashCode () {
    // combine the hash codes of both key members
    return _idPTID.hashCode() ^ _idVTID.hashCode();
  }

  /**
   *
   * @param o
   */
  final void copyDataMember(ServiceLocationTemplateBPrimKey o) {
    // References are copied as they are, so the copy shares the same PTID and VTID instances.
    _idPTID = o._idPTID;
    _idVTID = o._idVTID;
  }

  // COLUMN_NAMES: ARRAY OF ALL COLUMN NAME(S)
  static final String[] aStrColumnNames = new String[] { /*@db2internalname*/"PTID",
                                                         /*@db2internalname*/"VTID"
                                                       };
  /**
   * Both key columns use the same type code; the order matches aStrColumnNames and getAllMembers.
   */
  static final short[] aColumnTypes = new short[] {2, 2};
  private static final long serialVersionUID = 1L;

  /**
   * id of the process template
   */
  PTID _idPTID;

  /**
   * id of the version
   */
  VTID _idVTID;

  // *****************************ACCESSORS*************************************

  /* (non-Javadoc)
   * @see com.ibm.bpe.database.TomObjectPkBase#getColumnNames()
   */
  final String[] getColumnNames(){
    return aStrColumnNames;
  }

  /* (non-Javadoc)
   * @see com.ibm.bpe.database.TomObjectPkBase#getColumnValues()
   */
  final String[] getColumnValues(){
    String[] r = new String[2];
    // mandatory fields
    r[0] = String.valueOf( _idPTID);
    // mandatory fields
    r[1] = String.valueOf( _idVTID);
    return r;
  }

  /* (non-Javadoc)
   * @see com.ibm.bpe.database.TomObjectPkBase#getAllMembers()
   */
  final Object[] getAllMembers() {
    Object[] obj = {_idPTID,  _idVTID  };
    return obj;
  }

  /* (non-Javadoc)
   * @see com.ibm.bpe.database.TomObjectPkBase#getAllTypes()
   */
  final short[] getAllTypes() {
    return aColumnTypes;
  }

}
