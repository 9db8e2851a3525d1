package com.ibm.bpe.database;

import com.ibm.bpe.api.CGTID;

import java.io.Serializable;

class ChangeGroupTemplatePrimKey extends TomObjectPkBase
  implements Serializable {

  public static final String COPYRIGHT = "\n\n" +
    "(C) Copyright Sample Vendor 2001, 2011.\n\n";

  /** default primary key */
  ChangeGroupTemplatePrimKey() { }

  /**
   * Primary key.
   * @param CGTID
   */
  ChangeGroupTemplatePrimKey(CGTID CGTID) { _idCGTID = CGTID; }

  /** copy constructor */
  ChangeGroupTemplatePrimKey(ChangeGroupTemplatePrimKey o) { copyDataMember(o); }

  /** only keys should be in the key map */
  public final boolean equals(Object obj) {
    if (!(obj instanceof ChangeGroupTemplatePrimKey)) {
      return false;
    }

    ChangeGroupTemplatePrimKey pk = (ChangeGroupTemplatePrimKey)obj;
    // Identity rests on the CGTID alone, so _idCGTID must be set before the key is compared or
    // hashed; the default-constructed key is filled only by fetch.
    return(_idCGTID.equals(pk._idCGTID));
  }

  /**
   * Must stay consistent with equals, because keys index the template cache.
   */
  public final int hashCode() { return _idCGTID.hashCode(); } 

  /**
   * Copies the identifier reference, not a deep copy.
   */
  final void copyDataMember(ChangeGroupTemplatePrimKey o) { _idCGTID = o._idCGTID; }

  // column names of primary key
  static final String[] aStrColumnNames = new String[] {"CGTID"};
  final String[] getColumnNames() { return aStrColumnNames;} 

  // column values of primary key
  final String[] getColumnValues() {
    String[] r = new String[1];
    r[0] = String.valueOf(_idCGTID);
    return r;
  }

  // the column types of the primary key (compare java.sql.Types)
  static final short[] aColumnTypes =
   new short[] {2};

  // column values of primary key
  final Object[] getAllMembers() { return new Object[] {_idCGTID}; }
  
  // column types
  final short[] getAllTypes() { return aColumnTypes;} 

  // serial version unique id
  private static final long serialVersionUID = 1L;

  // data members

  CGTID _idCGTID;
}
