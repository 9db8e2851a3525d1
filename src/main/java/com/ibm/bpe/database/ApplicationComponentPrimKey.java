package com.ibm.bpe.database;

import com.ibm.task.api.ACOID;

import java.io.Serializable;

/**
 * application component primary key
 */
class ApplicationComponentPrimKey extends TomObjectPkBase implements Serializable{

  public static final String COPYRIGHT = "\n\n(C) Copyright Acme Software 2001, 2011.\n\n";

  /**
   * constructor
   */
  ApplicationComponentPrimKey() {
  }

  /**
   * constructor
   */
  ApplicationComponentPrimKey(ACOID ACOID) {

    _idACOID = ACOID;
  }

  /**
   *  Copy constructor
   *
   *  @param o a ApplicationComponentPrimKey object
  */
  ApplicationComponentPrimKey(ApplicationComponentPrimKey o) {

    // Shares the ACOID reference with o rather than duplicating it.
    copyDataMember(o);
  }

  public final boolean equals(Object obj) {

    if (!(obj instanceof ApplicationComponentPrimKey))
      return false;

    ApplicationComponentPrimKey pk = (ApplicationComponentPrimKey) obj;

    // Throws NullPointerException if this key's ACOID is null, e.g. for a key made by the
    // no-argument constructor before it is filled.
    return _idACOID.equals(pk._idACOID);
  }

  public final int hashCode() {

    // Must agree with equals(): both depend only on the ACOID, and a null ACOID throws here too.
    return _idACOID.hashCode();
  }

  /**
   * Copies all values from another ApplicationComponentPrimKey into this ApplicationComponentPrimKey.
   *
   * Simple members are stored as values, i.e. the assignment is equal to a deep
   * copy. References to complex object members are simply assigned, i.e. these
   * members are equal instances in both T64 objects.
   *
   * @param o a ApplicationComponentPrimKey object
   */
  final void copyDataMember(ApplicationComponentPrimKey o) {

    _idACOID = o._idACOID;
  }

  // column names for ResultSet
  /**
   * Column name(s) of Primary Key
   */
  final static String[] aStrColumnNames = {"ACOID"};

  // column's java.sql.Types value
  final static short[] aColumnTypes = {java.sql.Types.NUMERIC};

  private static final long serialVersionUID = 1L;

  // DataMember
  /**
   * application component object id
   */
  ACOID _idACOID;

  /**
   * Returns column names of all data members.
   */
  final String[] getColumnNames() {

    return aStrColumnNames;
  }

  /**
   * Returns column values of all data members as String array.
   */
  final String[] getColumnValues() {

    String[] r = new String[1];

    // A null ACOID is rendered as the string "null".
    r[0] = String.valueOf(_idACOID);
    return r;
  }

  /**
   * Returns all data members.
   */
  final Object[] getAllMembers() {

    return new Object[]{_idACOID};
  }

  /**
   * Returns types of all data members.
   */
  final short[] getAllTypes() {

    return aColumnTypes;
  }
}
